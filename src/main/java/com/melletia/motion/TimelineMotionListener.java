/*
 * Shows the label of the marker under the pointer as the axis graph's tool tip, and records on the
 * panel whether a marker is hovered.
 */
package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Over a marker of the axis graph, its label is the tool tip.
 */
class TimelineMotionListener extends MouseMotionAdapter {

	final TimelinePanel panel;
	final SceneEditor editor;

	TimelineMotionListener(TimelinePanel panel, SceneEditor editor) {
		this.panel = panel;
		this.editor = editor;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		int m = panel.markerAt(e.getPoint());
		HoverTarget target = m >= 0 ? HoverTarget.MARKER : null;
		panel.setToolTipText(m >= 0 ? editor.markers.get(m).label : null);
		// Repaints only when hovering starts or stops; moving from one marker to another keeps
		// MARKER and skips the repaint.
		if (target != panel.hoverTarget) {
			panel.hoverTarget = target;
			panel.repaint();
		}
	}
}
