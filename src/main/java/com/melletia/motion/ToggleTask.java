/*
 * Task that inverts the target's on state each time it runs.
 */
package com.melletia.motion;

class ToggleTask extends Task
{
	final ToggleHost owner;
	final ToggleTarget target;
	
	ToggleTask(ToggleHost owner, ToggleTarget target)
	{
		this.owner = owner;
		this.target = target;
	}
	
	@Override
	public void execute()
	{
		target.setOn(!target.isOn());
	}
}
