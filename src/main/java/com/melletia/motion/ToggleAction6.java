/*
 * Re-applies the scene editor's current state to the editor itself each time the action fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleAction6 extends AbstractAction
{
	final SceneEditor owner;

	ToggleAction6(SceneEditor owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.applyState(owner.getState());
	}
}
