package com.melletia.motion.event;

import com.melletia.motion.DeviceState;

/**
 * A camera reported that it is ready; the cameras post it only for that status.
 */
public class StatusEvent extends Event {
	public StatusEvent(Object source) {
		super(source);
	}

	/**
	 * Always READY, whatever the source, since it is posted only for that status.
	 */
	public DeviceState getStatus() {
		return DeviceState.READY;
	}
}
