package com.melletia.motion.event;

/**
 * The opacity of a layer was changed.
 */
public class LayerChangeEvent extends Event {
	int value;

	/**
	 * The opacity is stored as given; no range check happens here.
	 */
	public LayerChangeEvent(Object source, int value) {
		super(source);
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
