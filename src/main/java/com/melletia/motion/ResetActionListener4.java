/*
 * Resets the tool panel's controller whenever the control it is attached to fires an action event.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener4 implements ActionListener
{
	final ToolPanel host;

	ResetActionListener4(ToolPanel host)
	{
		super();
		this.host = host;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		host.controller.reset();
	}
}
