package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

//Action that forwards its fixed index to the main frame.
public class IndexedAction3 extends AbstractAction
{
	public IndexedAction3(MainFrame mainFrame, int idx)
	{
		target = mainFrame; index = idx;
	}
	public void actionPerformed(ActionEvent e)
	{
		target.handleAction(index);
	}
	int index;
	MainFrame target;
}
