/*
 * A press on a track of the bar selects it and records where a drag of it begins. A release ends
 * the drag and marks the scene session modified only if TrackDragHandler saw motion in between.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Selects the track pressed in a DialogTrackBar and starts or ends dragging it to another place.
 */
class TrackMouseHandler extends MouseAdapter {

	final DialogTrackBar bar;
	final DialogTrackHost owner;

	TrackMouseHandler(DialogTrackBar bar, DialogTrackHost owner) {
		this.bar = bar;
		this.owner = owner;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		int track = bar.trackAt(e.getPoint());
		if (track == -1) {
			return;
		}
		bar.selectedTrack = track;
		bar.dragTrack = track;
		bar.dragOrigin = e.getPoint();
		bar.pointer = e.getPoint();
		bar.dragBounds = bar.trackRects.get(Integer.valueOf(track));
		// Cleared so that a press and release with no motion counts as no move.
		bar.dragging = false;
		bar.repaint();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if (bar.dragTrack == -1) {
			return;
		}
		// Read before the reset below clears it.
		boolean moved = bar.dragging;
		bar.dragTrack = -1;
		bar.dragging = false;
		if (moved && owner.app.getSceneSession() != null) {
			owner.app.getSceneSession().markModified();
		}
		bar.repaint();
	}
}
