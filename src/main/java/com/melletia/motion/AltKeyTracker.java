/*
 * Watches mouse movement over a view and copies the Alt key state onto the preview canvas,
 * repainting it only when that state actually flips.
 */
package com.melletia.motion;

import javax.swing.JComponent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class AltKeyTracker extends MouseMotionAdapter
{
	final PreviewCanvas canvas;
	final JComponent view;

	AltKeyTracker(PreviewCanvas canvas, JComponent view)
	{
		super();
		this.canvas = canvas;
		this.view = view;
	}

	@Override
	public void mouseMoved(MouseEvent e)
	{
		if (canvas.altDown != e.isAltDown())
		{
			canvas.altDown = e.isAltDown();
			canvas.repaint();
		}
	}
}
