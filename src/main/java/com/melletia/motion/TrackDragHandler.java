package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Follows the mouse while a track of a DialogTrackBar is dragged.
 */
class TrackDragHandler extends MouseMotionAdapter {

	final DialogTrackBar bar;
	final DialogTrackHost owner;

	TrackDragHandler(DialogTrackBar bar, DialogTrackHost owner) {
		this.bar = bar;
		this.owner = owner;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		// dragTrack is -1 when the press hit no track, so the drag moves nothing.
		if (bar.dragTrack == -1) {
			return;
		}
		bar.pointer = e.getPoint();
		// Set only on real movement, so a press and release without moving leaves the scene
		// unmodified.
		bar.dragging = true;
		bar.repaint();
	}
}
