package com.melletia.motion.event;

/**
 * The frame rate setting was changed.
 */
public class FpsChangedEvent extends Event {
	/**
	 * Carries no data beyond its source; the new rate is not included.
	 */
	public FpsChangedEvent(Object source) {
		super(source);
	}
}
