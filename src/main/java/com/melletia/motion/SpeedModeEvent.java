package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The speed mode changed.
 */
public class SpeedModeEvent extends Event {
	/**
	 * Carries only the source; the new mode is not part of the event.
	 */
	public SpeedModeEvent(Object source) {
		super(source);
	}
}
