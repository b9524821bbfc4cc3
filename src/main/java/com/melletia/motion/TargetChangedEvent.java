package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The target of the view changed.
 */
public class TargetChangedEvent extends Event {
	/**
	 * Carries only its source; the event holds no data about the new target.
	 */
	public TargetChangedEvent(Object source) {
		super(source);
	}
}
