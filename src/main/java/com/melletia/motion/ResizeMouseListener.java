package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Starts and ends a drag of the divider above the lip-sync editor: the press keeps the point on
 * screen and the editor's height.
 */
class ResizeMouseListener extends MouseAdapter
{
	final DividerPanel divider;
	final Settings owner;

	ResizeMouseListener(DividerPanel divider, Settings owner)
	{
		this.divider = divider;
		this.owner = owner;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		Point p = new Point(e.getPoint());
		// Screen coordinates, so the start point stays fixed while the editor and divider move.
		SwingUtilities.convertPointToScreen(p, e.getComponent());
		divider.dragStart = p;
		// The editor's height at the press; the drag computes the new height from it.
		divider.dragX = owner.getHeight();
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		divider.dragStart = null;
	}
}
