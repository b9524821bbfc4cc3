package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The zoom of a view changed.
 */
public class ZoomEvent extends Event {
	int zoom;

	/**
	 * This constructor leaves zoom at its default of 0.
	 */
	public ZoomEvent(Object source) {
		super(source);
	}

	public ZoomEvent(Object source, int zoom) {
		super(source);
		this.zoom = zoom;
	}
}
