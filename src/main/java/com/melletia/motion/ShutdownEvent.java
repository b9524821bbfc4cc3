package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * A camera shut down.
 */
public class ShutdownEvent extends Event {
	/**
	 * Carries only its source and no further shutdown details.
	 */
	public ShutdownEvent(Object source) {
		super(source);
	}
}
