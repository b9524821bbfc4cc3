package com.melletia.motion;

import com.melletia.motion.event.EventBus;

/** Posts an update task for the device selector. */
class RefreshTask implements Runnable
{
	final DeviceSelector owner;

	RefreshTask(DeviceSelector owner)
	{
		this.owner = owner;
	}

	public void run()
	{
		EventBus.post(new ObjectEventA(owner));
	}
}
