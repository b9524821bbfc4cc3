package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The state of the capture device changed.
 */
public class DeviceStateEvent extends Event {
	/**
	 * Returned as given by getState; a null state is passed through.
	 */
	DeviceState state;

	public DeviceStateEvent(Object source, DeviceState state) {
		super(source);
		this.state = state;
	}

	public DeviceState getState() {
		return state;
	}
}
