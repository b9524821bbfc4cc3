/*
 * Event that wraps any object value, handing it straight to the Event base class.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ValueHolder extends Event
{
	public ValueHolder(Object value)
	{
		super(value);
	}
}
