package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * A camera is about to shut down.
 */
public class ShutdownWarningEvent extends Event {
	/**
	 * Carries only its source and no further warning details.
	 */
	public ShutdownWarningEvent(Object source) {
		super(source);
	}
}
