package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * A deferred task has run.
 */
public class DeferredTaskEvent extends Event {
	/**
	 * DeferredTask passes itself as the source.
	 */
	public DeferredTaskEvent(Object source) {
		super(source);
	}
}
