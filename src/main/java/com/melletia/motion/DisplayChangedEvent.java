/*
 * Adds no fields or methods to Event beyond a constructor passing on the source.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The display settings changed.
 */
public class DisplayChangedEvent extends Event {
	public DisplayChangedEvent(Object source) {
		super(source);
	}
}
