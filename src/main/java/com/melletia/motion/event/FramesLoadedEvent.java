package com.melletia.motion.event;

/**
 * The frame cache loaded the frames of the take.
 */
public class FramesLoadedEvent extends Event {
	/**
	 * No payload; it says only that loading finished, not which frames.
	 */
	public FramesLoadedEvent(Object source) {
		super(source);
	}
}
