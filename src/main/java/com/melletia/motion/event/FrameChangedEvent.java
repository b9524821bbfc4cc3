/*
 * Carries the new frame number with its sender, read back through getFrame.
 */
package com.melletia.motion.event;

/**
 * The current frame changed.
 */
public class FrameChangedEvent extends Event {
	int frame;

	public FrameChangedEvent(Object source, int frame) {
		super(source);
		this.frame = frame;
	}

	public int getFrame() {
		return frame;
	}
}
