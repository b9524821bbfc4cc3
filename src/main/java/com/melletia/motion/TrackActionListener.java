package com.melletia.motion;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A lane's context menu item: opens the menu of face sets for the lane beside its menu icon. */
class TrackActionListener implements ActionListener
{
	final TrackListPanel panel;
	final TimelineTrack track;

	TrackActionListener(TrackListPanel panel, TimelineTrack track)
	{
		this.panel = panel;
		this.track = track;
	}

	public void actionPerformed(ActionEvent e)
	{
		Rectangle box = panel.getControlBounds(track, HitPart.MENU);
		// The menu opens at the left edge of the menu icon, just below its bottom edge.
		panel.createFaceSetMenu(track).show(panel, box.x, box.y + box.height);
	}
}
