package com.melletia.motion.event;

/**
 * The audio sequence changed: the take's audio changed, as listeners of AudioChangedEvent hear it.
 */
public class SequenceChangedEvent extends AudioChangedEvent {
	/**
	 * Because the bus matches with isInstance, AudioChangedEvent listeners receive this too.
	 */
	public SequenceChangedEvent(Object source) {
		super(source);
	}
}
