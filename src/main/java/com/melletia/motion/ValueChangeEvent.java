/*
 * Event that holds only its source object and adds nothing else to Event.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ValueChangeEvent extends Event
{
	public ValueChangeEvent(Object source)
	{
		super(source);
	}
}
