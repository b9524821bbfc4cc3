/*
 * Clears the dispatcher's job and source, then cancels and clears it, in that order.
 */
package com.melletia.motion;

class ResetTask2 extends Task
{
	final Dispatcher owner;
	
	ResetTask2(Dispatcher owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void execute()
	{
		owner.setJob((Job) null);
		owner.setSource(null);
		owner.cancel();
		owner.clear();
	}
}
