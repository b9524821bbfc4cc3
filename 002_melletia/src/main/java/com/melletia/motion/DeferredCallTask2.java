package com.melletia.motion;

class DeferredCallTask2 implements Runnable
{
	
	final AppContext2 target;
	
	DeferredCallTask2(AppContext2 target)
	{
		this.target = target;
	}
	
	public void run()
	{
		target.deferredUpdate();
	}
	
}
