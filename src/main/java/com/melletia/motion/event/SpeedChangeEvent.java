package com.melletia.motion.event;

/**
 * The playback speed was changed.
 */
public class SpeedChangeEvent extends Event {
	/**
	 * No payload; the new playback speed is not carried with it.
	 */
	public SpeedChangeEvent(Object source) {
		super(source);
	}
}
