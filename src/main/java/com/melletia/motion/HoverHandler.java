package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Moves a lane of the track list with the mouse while it is dragged (TrackMouseAdapter starts and
 * ends the drag); the lane being moved is the host's current one, painted on top.
 */
class HoverHandler extends MouseMotionAdapter
{
	final TrackPanel panel;
	final Divider host;

	HoverHandler(TrackPanel panel, Divider host)
	{
		this.panel = panel;
		this.host = host;
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		// Ignores drags unless a lane drag was started with a start point.
		if (host.dragTrack == null || host.dragStart == null)
			return;
		// Moves by the delta since the last event, e.g. from y 100 to 104 moves the lane 4 px.
		host.dragTrack.bounds.y += e.getY() - host.dragStart.y;
		// Resetting the start makes each delta relative, so moves add up without being counted
		// twice.
		host.dragStart = e.getPoint();
		host.current = host.dragTrack;
		panel.repaint();
	}

	@Override
	public void mouseMoved(MouseEvent e)
	{
		// Clears and repaints only once, when no drag runs and a lane is still marked.
		if (host.dragTrack == null && host.current != null)
		{
			host.current = null;
			panel.repaint();
		}
	}
}
