package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The progress dialog is to be closed.
 */
public class CloseEvent extends Event {
	/**
	 * source is the object reported as asking for the close.
	 */
	public CloseEvent(Object source) {
		super(source);
	}
}
