/*
 * Event that carries an arbitrary object as its payload, passed straight to the Event base.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ObjectHolder extends Event
{
	public ObjectHolder(Object value)
	{
		super(value);
	}
}
