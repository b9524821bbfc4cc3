package com.melletia.motion.event;

/**
 * Playback entered the live frame, so the camera view is needed.
 */
public class CameraEvent extends Event {
	/**
	 * The sender is kept in Event and read back through getSource.
	 */
	public CameraEvent(Object source) {
		super(source);
	}
}
