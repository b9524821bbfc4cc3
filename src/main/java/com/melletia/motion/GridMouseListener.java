package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Passes presses and releases in the DMX keyframe grid to the grid. */
class GridMouseListener extends MouseAdapter {

	final KeyframeGridPanel grid;
	final DmxEditor editor;

	GridMouseListener(KeyframeGridPanel grid, DmxEditor editor) {
		this.grid = grid;
		this.editor = editor;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Focus is taken before the press is handled, so the grid gets the key events that follow.
		grid.requestFocusInWindow();
		grid.handlePress(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		grid.handleRelease(e);
	}
}
