package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The clip overlay setting changed.
 */
public class ClipOverlayEvent extends Event {
	/**
	 * Carries only its source; the new setting is not in the event.
	 */
	public ClipOverlayEvent(Object source) {
		super(source);
	}
}
