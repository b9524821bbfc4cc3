package com.melletia.motion.event;

/**
 * The audio of the take changed.
 */
public class AudioChangedEvent extends Event {
	/**
	 * The sender is kept in Event; the new audio is not carried.
	 */
	public AudioChangedEvent(Object source) {
		super(source);
	}
}
