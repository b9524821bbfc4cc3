/*
 * Swing action that closes its owner every time it fires, whatever button, menu item or key it is
 * bound to.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ClosingAction extends AbstractAction
{
	final ClosingTarget owner;

	ClosingAction(ClosingTarget owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.close();
	}
}
