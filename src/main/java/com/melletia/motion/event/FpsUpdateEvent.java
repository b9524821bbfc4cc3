package com.melletia.motion.event;

/**
 * The frame rate shown needs to be updated.
 */
public class FpsUpdateEvent extends Event {
	/**
	 * No payload; each post only signals that the shown rate is stale.
	 */
	public FpsUpdateEvent(Object source) {
		super(source);
	}
}
