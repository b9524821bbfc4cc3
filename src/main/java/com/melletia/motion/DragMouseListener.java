package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** Passes drags and moves over the group legend on to the component under it. */
class DragMouseListener extends MouseMotionAdapter {

	final GroupLegendPanel legend;
	final DmxEditor editor;

	DragMouseListener(GroupLegendPanel legend, DmxEditor editor) {
		this.legend = legend;
		this.editor = editor;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		// Drags and plain moves take the same path, so the component below sees the pointer
		// whether or not a button is held.
		GroupLegendPanel.redispatch(legend, e);
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		GroupLegendPanel.redispatch(legend, e);
	}
}
