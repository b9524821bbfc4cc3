package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The play mode changed.
 */
public class PlayModeEvent extends Event {
	public PlayModeEvent(Object source) {
		super(source);
	}
}
