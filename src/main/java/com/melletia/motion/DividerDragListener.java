package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingUtilities;

/**
 * Drags the separator under the track lanes: the lanes' area grows or shrinks by the distance the
 * mouse moved on the screen since DragHandler saw it pressed.
 */
class DividerDragListener extends MouseMotionAdapter
{
	final SeparatorPanel separator;
	final Divider owner;

	DividerDragListener(SeparatorPanel separator, Divider owner)
	{
		this.separator = separator;
		this.owner = owner;
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		// No press was recorded, so there is nothing to measure from.
		if (separator.lastPoint == null)
			return;
		Point p = new Point(e.getPoint());
		// Uses screen coordinates, because the separator moves as the area resizes and its own
		// coordinates would shift under the mouse.
		SwingUtilities.convertPointToScreen(p, e.getComponent());
		// For example, an offset of 400 with the press at screen y 600 and the mouse now at 630
		// gives 430.
		owner.setPosition(separator.offset + p.y - separator.lastPoint.y);
	}
}
