package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * A value of the scene was changed.
 */
public class ValueChangedEvent extends Event {
	int value;

	public ValueChangedEvent(Object source, int value) {
		super(source);
		this.value = value;
	}
}
