/*
 * Action listener that forwards every action event to its FieldPanel's execute method, ignoring
 * the event itself.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener implements ActionListener
{
	InvokeActionListener(FieldPanel _fieldpanel)
	{
		owner = _fieldpanel;
	}
	
	public void actionPerformed(ActionEvent actionevent)
	{
		owner.execute();
	}
	
	final FieldPanel owner;
}
