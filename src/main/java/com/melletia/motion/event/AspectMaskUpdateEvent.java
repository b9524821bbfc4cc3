package com.melletia.motion.event;

/**
 * The aspect mask needs to be redrawn with new settings.
 */
public class AspectMaskUpdateEvent extends Event {
	/**
	 * Posted with its sender; no other settings data is carried.
	 */
	public AspectMaskUpdateEvent(Object source) {
		super(source);
	}
}
