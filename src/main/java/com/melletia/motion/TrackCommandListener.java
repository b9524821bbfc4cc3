package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A lane's context menu item: locks or unlocks the lane, as its lock icon does. */
class TrackCommandListener implements ActionListener
{
	final TrackListPanel panel;
	final TimelineTrack track;

	TrackCommandListener(TrackListPanel panel, TimelineTrack track)
	{
		this.panel = panel;
		this.track = track;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Same call the lock icon click makes in TrackListMouseListener, so both ways lock and
		// unlock the lane alike.
		panel.editor.toggleLocked(track);
	}
}
