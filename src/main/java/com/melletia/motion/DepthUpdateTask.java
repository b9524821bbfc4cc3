package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The stereo settings changed, so the preview depth has to be updated.
 */
public class DepthUpdateTask extends Event {
	/**
	 * Holds only the source handed to Event; no settings travel with it.
	 */
	public DepthUpdateTask(Object source) {
		super(source);
	}
}
