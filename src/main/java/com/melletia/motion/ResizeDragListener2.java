package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingUtilities;

/**
 * Drags the divider above the lip-sync editor: the editor grows as the divider moves up, to at
 * least 100 pixels.
 */
class ResizeDragListener2 extends MouseMotionAdapter
{
	final DividerPanel divider;
	final Settings owner;

	ResizeDragListener2(DividerPanel divider, Settings owner)
	{
		this.divider = divider;
		this.owner = owner;
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		if (divider.dragStart == null)
			return;
		Point p = new Point(e.getPoint());
		SwingUtilities.convertPointToScreen(p, e.getComponent());
		// dragX holds the height at the press: moving up 30 pixels from 200 gives 230, never below
		// 100.
		int height = Math.max(100, divider.dragX - (p.y - divider.dragStart.y));
		// The width stays as it is; only the height follows the drag.
		owner.setPreferredSize(new Dimension(owner.getWidth(), height));
		owner.revalidate();
	}
}
