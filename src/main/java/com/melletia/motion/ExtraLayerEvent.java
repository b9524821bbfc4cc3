package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The extra layer of the preview changed.
 */
public class ExtraLayerEvent extends Event {
	public ExtraLayerEvent(Object source) {
		// Carries nothing beyond its source.
		super(source);
	}
}
