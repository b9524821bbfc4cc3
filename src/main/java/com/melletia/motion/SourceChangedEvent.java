package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The media source changed.
 */
public class SourceChangedEvent extends Event {
	/**
	 * The source is the object that posts the event.
	 */
	public SourceChangedEvent(Object source) {
		super(source);
	}
}
