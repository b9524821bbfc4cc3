package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A panel at the right edge of a window that the user widens by dragging it to the left: a press
 * remembers where (on the screen) the drag started and the width then, a drag (ResizeDragListener)
 * sets the new width, which the panel gives as its preferred width.
 */
class ResizablePanel extends JPanel
{
	/** Where the current drag started on the screen, or null while none goes on. */
	Point dragStart;
	/** The width when the drag started. */
	int startWidth;
	/** The size the panel asks its layout for. */
	final Dimension layoutState = new Dimension(200, 100);

	ResizablePanel(AnimationWindow frame)
	{
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				// Kept in screen coordinates, since the panel moves as it widens and its own
				// coordinates would shift under the mouse.
				Point p = new Point(e.getPoint());
				SwingUtilities.convertPointToScreen(p, e.getComponent());
				dragStart = p;
				// The base width that a drag adds its movement to.
				startWidth = layoutState.width;
			}

			public void mouseReleased(MouseEvent e)
			{
				// Drags after release change nothing until the next press.
				dragStart = null;
			}
		});
		addMouseMotionListener(new ResizeDragListener(this, frame));
	}

	public Dimension getPreferredSize()
	{
		// A copy, so callers cannot change layoutState through it.
		return new Dimension(layoutState);
	}
}
