package com.melletia.motion;

/** Task that deactivates the panel of the owner's settings. */
class DisableAction extends Task
{
	final ToolbarPanel owner;

	DisableAction(ToolbarPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public void execute()
	{
		owner.settings.panel.setActive(false);
	}
}
