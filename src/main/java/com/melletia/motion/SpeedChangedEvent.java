/*
 * Carries the new playback speed along with the event source.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The playback speed was changed.
 */
public class SpeedChangedEvent extends Event {
	double speed;

	public SpeedChangedEvent(Object source, double speed) {
		super(source);
		this.speed = speed;
	}
}
