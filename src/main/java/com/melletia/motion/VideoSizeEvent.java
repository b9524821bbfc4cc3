package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The video size changed.
 */
public class VideoSizeEvent extends Event {
	/**
	 * Carries only the object that raised it and holds no size value.
	 */
	public VideoSizeEvent(Object source) {
		super(source);
	}
}
