/*
 * While a track is being dragged, stores the current mouse position in the shared settings and
 * repaints both the track list and the display, so both draw the drag in progress; plain moves are
 * ignored.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DragTrackListener implements MouseMotionListener
{
	final Settings view;
	final TrackListPanel outer;

	DragTrackListener(TrackListPanel outer, Settings view)
	{
		super();
		this.outer = outer;
		this.view = view;
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		if (view.draggedTrack != null)
		{
			view.dragCurrent = new Point(e.getPoint());
			outer.repaint();
			view.display.repaint();
		}
	}

	@Override
	public void mouseMoved(MouseEvent e)
	{
	}
}
