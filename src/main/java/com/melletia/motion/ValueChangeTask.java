package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The video size setting changed.
 */
public class ValueChangeTask extends Event {
	public ValueChangeTask(Object source) {
		super(source);
	}
}
