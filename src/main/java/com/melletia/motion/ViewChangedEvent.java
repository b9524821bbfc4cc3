/*
 * Carries only its source and no other data.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The view changed.
 */
public class ViewChangedEvent extends Event {
	public ViewChangedEvent(Object source) {
		super(source);
	}
}
