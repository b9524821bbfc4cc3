/*
 * Action listener that calls apply on its Settings2 target for every action; the stored Controller
 * is not consulted.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteListener implements ActionListener
{
	ExecuteListener(Controller _controller, Settings2 _InputControlDialog2)
	{
		owner = _controller;
		target = _InputControlDialog2;
	}
	
	public void actionPerformed(ActionEvent actionevent)
	{
		target.apply();
	}
	
	final Controller owner;
	final Settings2 target;
}
