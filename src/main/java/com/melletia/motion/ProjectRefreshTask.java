package com.melletia.motion;

class ProjectRefreshTask extends Task
{
	ProjectRefreshTask(RefreshHandler owner)
	{
		this.owner = owner;
	}
	final RefreshHandler owner;
	@Override
	public void execute()
	{
		//Reset the project view, reopen the root and use the result as action target.
    		owner.outer.outer.outer.outer.outer.outer.projectView.reset();

    		owner.outer.outer.outer.outer.outer.outer.state.current = owner.outer.outer.outer.outer.outer.outer.projectView.open(owner.outer.outer.outer.outer.outer.outer.state.rootFile);
    		owner.outer.outer.outer.outer.outer.outer.state.actionTarget = (ActionTarget)owner.outer.outer.outer.outer.outer.outer.state.current;
	}
}
