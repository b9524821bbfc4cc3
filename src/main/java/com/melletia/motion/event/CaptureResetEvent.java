package com.melletia.motion.event;

/**
 * The capture resolution changed, so capture has to be set up again.
 */
public class CaptureResetEvent extends Event {
	/**
	 * The sender is kept in Event; the new resolution is not carried.
	 */
	public CaptureResetEvent(Object source) {
		super(source);
	}
}
