package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The cue (current frame marker) of the preview changed.
 */
public class CuWrapper extends Event {
	/**
	 * Passes only the source on. The event carries no data of its own.
	 */
	public CuWrapper(Object source) {
		super(source);
	}
}
