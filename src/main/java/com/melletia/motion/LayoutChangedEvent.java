package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The layout of the scene changed.
 */
public class LayoutChangedEvent extends Event {
	/**
	 * source is whatever posted the change, and is handed on to Event.
	 */
	public LayoutChangedEvent(Object source) {
		super(source);
	}
}
