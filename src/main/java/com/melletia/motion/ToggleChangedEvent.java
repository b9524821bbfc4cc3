package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * A toggle setting changed.
 */
public class ToggleChangedEvent extends Event {
	/**
	 * Listeners see the source as what changed; ToggleItemTask passes its owner's model.
	 */
	public ToggleChangedEvent(Object source) {
		super(source);
	}
}
