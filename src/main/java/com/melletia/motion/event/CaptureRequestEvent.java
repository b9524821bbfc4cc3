package com.melletia.motion.event;

/**
 * A capture was requested.
 */
public class CaptureRequestEvent extends Event {
	/**
	 * The sender is kept in Event; no capture settings are carried.
	 */
	public CaptureRequestEvent(Object source) {
		super(source);
	}
}
