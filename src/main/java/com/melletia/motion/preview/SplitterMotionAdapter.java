package com.melletia.motion.preview;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingUtilities;

/**
 * Adapter class for overlay splitter mouse motion.
 */
final class SplitterMotionAdapter extends MouseMotionAdapter {

	/** Reference to splitter. */
	private FilmStripPanel splitter;

	SplitterMotionAdapter(FilmStripPanel splitter) {
		this.splitter = splitter;
	}

	/** Updates cursor when mouse moves. */
	@Override
	public final void mouseMoved(MouseEvent e) {
		// The top 5 pixels of the panel act as the separator grip.
		boolean in = e.getY() < 5;
		if (in != splitter.dragging) {
			splitter.dragging = in;
			// Cursor only changes when crossing the grip edge, not on every move.
			splitter.setCursor(splitter.dragging ? Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR) : null);
		}
	}

	/** Adjusts height of overlay when separator is dragged. */
	@Override
	public final void mouseDragged(MouseEvent e) {
		if (splitter.dragging) {
			Point here = e.getPoint();
			SwingUtilities.convertPointToScreen(here, splitter);
			// Dragging down gives a positive delta and shrinks the top height; for example,
			// starting at 200 and moving down 30 gives 170.
			int delta = here.y - splitter.dragStart.y;
			splitter.owner.overlay.setTopHeight(splitter.dragOffset - delta);
			splitter.owner.overlay.invalidate();
			// Invalidate then validate forces an immediate relayout during the drag.
			splitter.owner.invalidate();
			splitter.owner.validate();
		}
	}

}
