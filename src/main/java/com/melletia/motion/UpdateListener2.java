/*
 * Calls update on its owner each time an action event arrives from the component it is registered
 * on.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateListener2 implements ActionListener
{
	final ActionHost3 owner;

	UpdateListener2(ActionHost3 owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.update();
	}
}
