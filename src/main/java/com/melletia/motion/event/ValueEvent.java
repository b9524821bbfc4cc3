package com.melletia.motion.event;

/**
 * The value of a slider was changed.
 */
public class ValueEvent extends Event {
	int value;

	/**
	 * The value is stored as given; the slider's range is not checked here.
	 */
	public ValueEvent(Object source, int value) {
		super(source);
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
