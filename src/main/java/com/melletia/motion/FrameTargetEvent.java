package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The target frame of the preview changed.
 */
public class FrameTargetEvent extends Event {
	/**
	 * The source is handed to Event as given; this event carries no state of its own.
	 */
	public FrameTargetEvent(Object source) {
		super(source);
	}
}
