package com.melletia.motion;

/**
 * State of a capture device, as reported by the device state events.
 */
public enum DeviceState {
	/**
	 * The only state reported; it travels in DeviceStateEvent.
	 */
	READY
}
