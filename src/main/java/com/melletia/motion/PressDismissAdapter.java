/*
 * Closes the owning draggable panel as soon as a mouse button is pressed on the component it
 * listens to, without waiting for release.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressDismissAdapter extends MouseAdapter
{
	final DraggablePanel owner;

	PressDismissAdapter(DraggablePanel owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		owner.setOpen(false);
	}
}
