/*
 * Event subclass that adds nothing to Event beyond the source object.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ObjectValueEvent extends Event
{
	public ObjectValueEvent(Object source)
	{
		super(source);
	}
}
