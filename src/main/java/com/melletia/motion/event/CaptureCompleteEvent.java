package com.melletia.motion.event;

/**
 * A capture has completed.
 */
public class CaptureCompleteEvent extends Event {
	/**
	 * The sender is kept in Event; no capture data is carried.
	 */
	public CaptureCompleteEvent(Object source) {
		super(source);
	}
}
