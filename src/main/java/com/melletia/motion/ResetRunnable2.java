package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The gamma settings were reset.
 */
public class ResetRunnable2 extends Event {
	/**
	 * Carries only its source; the event type itself says the gamma settings were reset.
	 */
	public ResetRunnable2(Object source) {
		super(source);
	}
}
