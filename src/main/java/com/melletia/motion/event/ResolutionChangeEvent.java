package com.melletia.motion.event;

/**
 * The capture resolution changed.
 */
public class ResolutionChangeEvent extends Event {
	/**
	 * No payload; the new resolution is not carried with the event.
	 */
	public ResolutionChangeEvent(Object source) {
		super(source);
	}
}
