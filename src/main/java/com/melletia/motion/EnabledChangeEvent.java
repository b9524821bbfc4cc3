package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * A setting of the preview was enabled or disabled.
 */
public class EnabledChangeEvent extends Event {
	/**
	 * The event carries only its source, not the new enabled state.
	 */
	public EnabledChangeEvent(Object source) {
		super(source);
	}
}
