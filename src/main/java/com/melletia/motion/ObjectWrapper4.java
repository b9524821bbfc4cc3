package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The axis layout of the scene changed.
 */
public class ObjectWrapper4 extends Event {
	/**
	 * source goes to Event unchanged, and no layout data is carried.
	 */
	public ObjectWrapper4(Object source) {
		super(source);
	}
}
