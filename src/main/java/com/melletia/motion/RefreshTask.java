package com.melletia.motion;

import java.awt.Component;

import com.melletia.motion.event.EventBus;

/** Posts an update task for the device selector. */
class RefreshTask implements Runnable
{
	final Component owner;

	RefreshTask(Component owner)
	{
		this.owner = owner;
	}

	public void run()
	{
		EventBus.post(new ObjectEventA(owner));
	}
}
