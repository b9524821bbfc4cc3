package com.melletia.motion.event;

/**
 * The play state of the view changed.
 */
public class SpeedToggleEvent extends Event {
	/**
	 * No payload; the event does not say whether playback started or stopped.
	 */
	public SpeedToggleEvent(Object source) {
		super(source);
	}
}
