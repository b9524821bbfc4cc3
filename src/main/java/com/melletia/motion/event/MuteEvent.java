package com.melletia.motion.event;

/**
 * The audio was muted or unmuted.
 */
public class MuteEvent extends Event {
	/**
	 * No payload; the event does not say whether audio is now muted.
	 */
	public MuteEvent(Object source) {
		super(source);
	}
}
