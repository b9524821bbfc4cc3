package com.melletia.motion.event;

/**
 * The video size percent of the scene changed.
 */
public class VideoSizeChangedEvent extends Event {
	/**
	 * No payload; the new percent is not carried with the event.
	 */
	public VideoSizeChangedEvent(Object source) {
		super(source);
	}
}
