package com.melletia.motion;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The lanes of a dialogue time line: the lanes shown, how many dialogue lanes are open, and the
 * label beside its scroll bar (ScrollBarLayout); RunServiceTask runs its service.
 */
@SuppressWarnings("serial")
class Controller extends JPanel
{
	/** While true, ComboNameChangeListener passes no name on; its ComboNameTask runs on the session's queue. */
	boolean updating;
	Session session;

	final List<TimelineTrack> tracks = new ArrayList<TimelineTrack>();
	final JLabel scrollBarLabel = new JLabel();
	int openCount;
	/** The controller's service; RunServiceTask runs it. */
	Runnable service;

	/** Removes a lane from the time line. */
	void closeTrack(TimelineTrack track)
	{
		// openCount counts dialogue lanes only. It drops only when the lane was really in the
		// list, so closing the same lane twice lowers it once.
		if (tracks.remove(track) && track.getType() == TrackType.DIALOG)
			openCount--;
		// Revalidates before repainting, so the layout drops the lane before it is drawn.
		revalidate();
		repaint();
	}

	/** Runs the service once, if there is one. */
	void runService()
	{
		// Read into a local, so the null check and the call use the same reference even if service
		// is replaced in between.
		Runnable s = service;
		if (s != null)
			s.run();
	}
}
