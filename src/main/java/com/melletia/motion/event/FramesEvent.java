package com.melletia.motion.event;

/**
 * The number of frames shown changed.
 */
public class FramesEvent extends Event {
	/**
	 * No payload; the new frame count is not carried with it.
	 */
	public FramesEvent(Object source) {
		super(source);
	}
}
