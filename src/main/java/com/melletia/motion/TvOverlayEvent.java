package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The TV overlay setting changed.
 */
public class TvOverlayEvent extends Event {
	public TvOverlayEvent(Object source) {
		super(source);
	}
}
