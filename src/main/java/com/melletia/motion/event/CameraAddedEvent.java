package com.melletia.motion.event;

/**
 * A camera was connected and is ready.
 */
public class CameraAddedEvent extends Event {
	/**
	 * The sender is kept in Event; the camera itself is not carried.
	 */
	public CameraAddedEvent(Object source) {
		super(source);
	}
}
