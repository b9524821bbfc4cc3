/*
 * Forwards every action event to the launcher's launch method and ignores the event's own details.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegateActionListener implements ActionListener
{
	final Launcher target;
	
	DelegateActionListener(Launcher target)
	{
		this.target = target;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		target.launch();
	}
}
