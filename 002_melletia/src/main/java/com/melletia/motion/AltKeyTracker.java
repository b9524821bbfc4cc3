package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class AltKeyTracker extends MouseMotionAdapter
{
	final PreviewCanvas canvas;
	final Settings view;

	AltKeyTracker(PreviewCanvas canvas, Settings view)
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
