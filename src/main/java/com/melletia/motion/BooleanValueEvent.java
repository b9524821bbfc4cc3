/*
 * Event carrying one boolean, fixed at construction and read back through getFlag.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class BooleanValueEvent extends Event
{
	public BooleanValueEvent(Object source, boolean flag)
	{
		super(source);

		this.flag = flag;
	}

	public boolean getFlag()
	{
		return flag;
	}

	boolean flag;
}
