package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * Playback left the live frame.
 */
public class LiveFrameLeftEvent extends Event {
	/**
	 * The source is handed unchanged to Event.
	 */
	public LiveFrameLeftEvent(Object source) {
		super(source);
	}
}
