package com.melletia.motion.event;

/**
 * The playback volume changed.
 */
public class VolumeChangedEvent extends Event {
	/**
	 * No payload; the new volume is not carried with the event.
	 */
	public VolumeChangedEvent(Object source) {
		super(source);
	}
}
