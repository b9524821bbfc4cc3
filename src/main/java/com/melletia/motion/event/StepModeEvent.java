package com.melletia.motion.event;

/**
 * The step mode (speed multiplier) of the view changed.
 */
public class StepModeEvent extends Event {
	/**
	 * No payload; the new multiplier is not carried with the event.
	 */
	public StepModeEvent(Object source) {
		super(source);
	}
}
