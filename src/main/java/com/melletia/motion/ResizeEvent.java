package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The view was resized.
 */
public class ResizeEvent extends Event {
	/**
	 * Carries only its source; the event type itself says the view was resized.
	 */
	public ResizeEvent(Object source) {
		super(source);
	}
}
