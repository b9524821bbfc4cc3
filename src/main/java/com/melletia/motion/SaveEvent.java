package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * A value is to be saved under the key (the source).
 */
public class SaveEvent extends Event {
	int value;

	/**
	 * The value is kept as given, with no range check.
	 */
	public SaveEvent(Object source, int value) {
		super(source);
		this.value = value;
	}
}
