package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * Playback entered the live frame.
 */
public class LiveFrameEnteredEvent extends Event {
	/**
	 * The source is handed unchanged to Event.
	 */
	public LiveFrameEnteredEvent(Object source) {
		super(source);
	}
}
