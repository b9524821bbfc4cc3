package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * Progress of a job in percent (-1 when unknown), with an optional message.
 */
public class ProgressUpdateEvent extends Event {
	/**
	 * -1 means unknown; any other value goes straight to a 0 to 100 bar.
	 */
	int progress;
	String message;

	/**
	 * A null message leaves the shown text unchanged.
	 */
	public ProgressUpdateEvent(Object source, int progress, String message) {
		super(source);
		this.progress = progress;
		this.message = message;
	}

	public int getProgress() {
		return progress;
	}

	public String getMessage() {
		return message;
	}
}
