package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The phonetic track of the timeline changed.
 */
public class PhoneticChangeTask extends Event {
	public PhoneticChangeTask(Object source) {
		super(source);
	}
}
