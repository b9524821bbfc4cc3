/*
 * Action listener that repaints the model's canvas on every action and does nothing while the
 * canvas is null.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RepaintListener implements ActionListener
{
	RepaintListener(KeyframeEditorModel _keyframeeditormodel)
	{
		owner = _keyframeeditormodel;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		if (owner.canvas != null)
			owner.canvas.repaint();
	}

	final KeyframeEditorModel owner;
}
