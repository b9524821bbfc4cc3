/*
 * Refreshes the owning levels panel each time an action event arrives from whatever it is
 * registered on.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener2 implements ActionListener
{
	final LevelsPanel owner;

	RefreshListener2(LevelsPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.refresh();
	}
}
