/*
 * Event subclass that only passes its source object to the base constructor.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ItemHolder extends Event {
	public ItemHolder(Object o) {
		super(o);
	}
}
