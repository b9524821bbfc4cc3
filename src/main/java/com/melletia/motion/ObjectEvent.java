/*
 * Event subclass that only passes any object on to Event as its source.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ObjectEvent extends Event 
{
	public ObjectEvent(Object _this)
	{
		super(_this);
	}
}
