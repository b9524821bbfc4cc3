package com.melletia.motion.event;

/**
 * The frame cache changed.
 */
public class FrameCacheChangedEvent extends Event {
	/**
	 * No payload beyond the source; it does not say what changed.
	 */
	public FrameCacheChangedEvent(Object source) {
		super(source);
	}
}
