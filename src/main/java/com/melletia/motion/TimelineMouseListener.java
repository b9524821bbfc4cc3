package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A press on a marker of the axis graph selects the marker and goes to its frame.
 */
class TimelineMouseListener extends MouseAdapter {

	final TimelinePanel panel;
	final SceneEditor editor;

	TimelineMouseListener(TimelinePanel panel, SceneEditor editor) {
		this.panel = panel;
		this.editor = editor;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		int m = panel.markerAt(e.getPoint());
		// A press away from any marker changes nothing here.
		if (m < 0) {
			return;
		}
		// The selection is set before the frame, so the repaint below shows both.
		editor.selectedMarker = m;
		editor.setCurrentFrame(editor.markers.get(m).getTime());
		panel.repaint();
	}
}
