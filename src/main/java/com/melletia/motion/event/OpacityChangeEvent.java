package com.melletia.motion.event;

/**
 * The opacity of the aspect mask was changed.
 */
public class OpacityChangeEvent extends Event {
	int value;

	/**
	 * The opacity is stored as given; no range check happens here.
	 */
	public OpacityChangeEvent(Object source, int value) {
		super(source);
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
