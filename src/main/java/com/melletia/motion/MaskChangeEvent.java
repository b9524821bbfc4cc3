package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The mask push-in of the preview changed.
 */
public class MaskChangeEvent extends Event {
	double maskPushIn;

	public MaskChangeEvent(Object source, double maskPushIn) {
		super(source);
		// The new push-in value, carried to listeners with the event.
		this.maskPushIn = maskPushIn;
	}
}
