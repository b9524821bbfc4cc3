package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * A new image is shown; the source is the image.
 */
public class ImageEvent extends Event {
	/**
	 * Listeners get the shown image as the event's source.
	 */
	public ImageEvent(Object source) {
		super(source);
	}
}
