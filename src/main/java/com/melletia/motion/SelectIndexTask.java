/*
 * Task that selects the stored index in the owner's selector when it runs.
 */
package com.melletia.motion;

class SelectIndexTask extends Task
{
	final int index;
	final AppController owner;
	
	SelectIndexTask(AppController owner, int index)
	{
		this.owner = owner;
		this.index = index;
	}
	
	@Override
	public void execute()
	{
		owner.selector.select(index);
	}
}
