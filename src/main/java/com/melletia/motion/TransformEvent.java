package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The view transform of the preview changed.
 */
public class TransformEvent extends Event {
	/**
	 * Carries no data beyond the source passed to Event.
	 */
	public TransformEvent(Object source) {
		super(source);
	}
}
