package com.melletia.motion.event;

/**
 * The aspect mask setting was changed.
 */
public class AspectMaskChangedEvent extends Event {
	/**
	 * The sender is stored by Event and returned by getSource.
	 */
	public AspectMaskChangedEvent(Object source) {
		super(source);
	}
}
