package com.melletia.motion.event;

/**
 * A camera was disconnected.
 */
public class CameraDisconnectEvent extends Event {
	/**
	 * The sender is kept in Event; no camera details are carried.
	 */
	public CameraDisconnectEvent(Object source) {
		super(source);
	}
}
