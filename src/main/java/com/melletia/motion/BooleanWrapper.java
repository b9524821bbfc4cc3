/*
 * Event carrying a value together with one extra boolean flag.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class BooleanWrapper extends Event {

	boolean flag;
	
	public BooleanWrapper(Object value, boolean flag) {
		super(value);
		this.flag = flag;
	}

}
