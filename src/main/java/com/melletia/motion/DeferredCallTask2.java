/*
 * Runnable that calls deferredUpdate on its StopMotionApp when run.
 */
package com.melletia.motion;

class DeferredCallTask2 implements Runnable
{
	
	final StopMotionApp target;
	
	DeferredCallTask2(StopMotionApp target)
	{
		this.target = target;
	}
	
	public void run()
	{
		target.deferredUpdate();
	}
	
}
