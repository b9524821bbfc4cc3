package com.melletia.motion;

final class RefreshTask3 implements Runnable
{
    final ObjectBase target;
	RefreshTask3(ObjectBase target)
	{
		this.target = target;
	}
	
	@Override
    public void run()
	{
		EventBus.refresh(target);
	}
}
