/*
 * Turns the tool panel's controller on whenever the bound control fires; this listener only ever
 * activates it, never deactivates it.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnableActionListener implements ActionListener
{
	final SceneEditor panel;
	final ToolPanel outer;

	EnableActionListener(ToolPanel outer, SceneEditor panel)
	{
		super();
		this.outer = outer;
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		outer.controller.setActive(true);
	}
}
