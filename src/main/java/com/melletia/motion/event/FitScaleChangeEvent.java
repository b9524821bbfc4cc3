package com.melletia.motion.event;

/**
 * The fit-to-window scale of the view changed.
 */
public class FitScaleChangeEvent extends Event {
	/**
	 * Carries no data beyond its source; the new scale is not included.
	 */
	public FitScaleChangeEvent(Object source) {
		super(source);
	}
}
