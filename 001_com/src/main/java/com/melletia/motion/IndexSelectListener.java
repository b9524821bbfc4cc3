/*
 * Action listener that, on any action, writes the fixed value it was built with into the target
 * SelectionMenu's selectedIndex field.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IndexSelectListener implements ActionListener
{
	IndexSelectListener(SelectionMenu _menu, int _value)
	{
		target = _menu;
		value = _value;
	}
		
	public void actionPerformed(ActionEvent e)
	{
		target.selectedIndex = value;
	}
	
	final SelectionMenu target;
	final int value;
}
