package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The aspect mask of the preview changed.
 */
public class AspectMaskEvent extends Event {
	/**
	 * The source is handed on unchanged to Event.
	 */
	public AspectMaskEvent(Object source) {
		super(source);
	}
}
