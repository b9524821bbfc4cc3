/*
 * Relays every action event to its ActionHandler by calling handleAction, without reading the
 * event itself.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder implements ActionListener
{
	final ActionHandler owner;


	ActionForwarder(ActionHandler adapter)
	{
		owner = adapter;
	}


	public void actionPerformed(ActionEvent event)
	{
		owner.handleAction();
	}
}
