package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The playback state of the preview changed.
 */
public class PlaybackChangeEvent extends Event {
	public PlaybackChangeEvent(Object source) {
		super(source);
	}
}
