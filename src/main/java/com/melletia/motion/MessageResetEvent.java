package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The message shown over the preview is to be cleared.
 */
public class MessageResetEvent extends Event {
	/**
	 * The source is the object that asks for the message to be cleared.
	 */
	public MessageResetEvent(Object source) {
		super(source);
	}
}
