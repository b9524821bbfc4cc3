/*
 * Carries the changed live view source with its sender. getLiveViewSource returns the same
 * reference the constructor stored.
 */
package com.melletia.motion.event;

import com.melletia.motion.camera.LiveViewSource;

/**
 * The live view source changed.
 */
public class FrameEvent extends Event {
	LiveViewSource liveViewSource;

	public FrameEvent(Object source, LiveViewSource liveViewSource) {
		super(source);
		this.liveViewSource = liveViewSource;
	}

	public LiveViewSource getLiveViewSource() {
		return liveViewSource;
	}
}
