package com.melletia.motion.event;

/**
 * The exposure (mask push-in) value was changed.
 */
public class ExposureChangeEvent extends Event {
	int value;

	/**
	 * The value is stored as given; nothing here checks its range.
	 */
	public ExposureChangeEvent(Object source, int value) {
		super(source);
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
