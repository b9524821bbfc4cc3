package com.melletia.motion.event;

/**
 * The audio sequence changed.
 */
public class SequenceChangedEvent extends Event {
	public SequenceChangedEvent(Object source) {
		super(source);
	}
}
