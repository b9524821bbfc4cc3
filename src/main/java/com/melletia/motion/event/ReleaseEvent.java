package com.melletia.motion.event;

/**
 * A camera or overlay was released.
 */
public class ReleaseEvent extends Event {
	/**
	 * No payload; nothing beyond its source says what was released.
	 */
	public ReleaseEvent(Object source) {
		super(source);
	}
}
