package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The current frame changed.
 */
public class FrameChangeEvent extends Event {
	/**
	 * Passes the source straight to Event; the event carries no frame number.
	 */
	public FrameChangeEvent(Object source) {
		super(source);
	}
}
