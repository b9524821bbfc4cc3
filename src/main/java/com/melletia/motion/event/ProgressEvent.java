package com.melletia.motion.event;

/**
 * Progress of a camera or task, in percent.
 */
public class ProgressEvent extends Event {
	int progress;

	/**
	 * progress is stored as given and is not clamped to 0..100.
	 */
	public ProgressEvent(Object source, int progress) {
		super(source);
		this.progress = progress;
	}

	public int getProgress() {
		return progress;
	}
}
