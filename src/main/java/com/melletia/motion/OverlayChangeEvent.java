package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * An overlay setting of the preview changed.
 */
public class OverlayChangeEvent extends Event {
	/**
	 * Carries only its source; the changed setting itself is not part of the event.
	 */
	public OverlayChangeEvent(Object source) {
		super(source);
	}
}
