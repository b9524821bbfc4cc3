package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Action that passes a fixed flag value to the owner's flags. */
public class SetFlagAction extends AbstractAction
{
	FlagHost owner;
	boolean enabled;

	public SetFlagAction(FlagHost owner, boolean enabled)
	{
		this.owner = owner;
		this.enabled = enabled;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.flags.setFlag(enabled);
	}
}
