package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The grid setting of the preview changed.
 */
public class GridEvent extends Event {
	/**
	 * The source is handed to Event as given; this event carries no state of its own.
	 */
	public GridEvent(Object source) {
		super(source);
	}
}
