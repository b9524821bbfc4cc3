package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The mouse handler of 001's StatusBarPanel: as the program's status bar does with its blanking
 * box (ToggleClickHandler), a press left of the bar's divider switches its document active or
 * not, which the box shows.
 */
final class StatusBarMouseHandler extends MouseAdapter
{
	final StatusBarPanel panel;
	final Document owner;

	StatusBarMouseHandler(StatusBarPanel panel, Document owner)
	{
		this.panel = panel;
		this.owner = owner;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		// Only presses left of x 33, where paintComponent draws the divider, toggle the document;
		// presses on the title or progress bar do nothing.
		if (e.getX() < 33)
		{
			owner.setActive(!owner.isActive());
			panel.repaint();
		}
	}
}
