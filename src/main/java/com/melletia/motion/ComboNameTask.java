package com.melletia.motion;

/**
 * The name chosen in the combo of a ComboNameChangeListener, on the session's queue: the
 * controller takes it as its name.
 */
class ComboNameTask extends Task
{
	final ComboNameChangeListener owner;
	final String name;

	ComboNameTask(ComboNameChangeListener owner, String name)
	{
		this.owner = owner;
		this.name = name;
	}

	@Override
	public void execute()
	{
		// Uses the name captured when the combo changed.
		owner.host.setName(name);
	}
}
