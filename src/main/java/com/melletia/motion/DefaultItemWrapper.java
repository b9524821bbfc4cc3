package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The selected item of the preview changed.
 */
public class DefaultItemWrapper extends Event {
	/**
	 * Carries nothing but the source passed to Event.
	 */
	public DefaultItemWrapper(Object source) {
		super(source);
	}
}
