/*
 * Mouse adapter that turns any click on its component into a programmatic click of the first
 * button in the model's buttons array.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ButtonClickAdapter extends MouseAdapter
{
	ButtonClickAdapter(KeyframeEditorModel _keyframeeditormodel)
	{
		owner = _keyframeeditormodel;
	}

	@Override
	public void mouseClicked(MouseEvent mouseevent)
	{
		// doClick fires the button's action listeners as if the user had pressed it.
		owner.buttons[0].doClick();
	}

	final KeyframeEditorModel owner;
}
