package com.melletia.motion.event;

/**
 * Progress of a download or export, in percent.
 */
public class DownloadProgressEvent extends Event {
	/**
	 * Package-private with no getter, so only this package reads it.
	 */
	int progress;

	public DownloadProgressEvent(Object source, int progress) {
		super(source);
		this.progress = progress;
	}
}
