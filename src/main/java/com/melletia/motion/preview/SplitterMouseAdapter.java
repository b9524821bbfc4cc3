package com.melletia.motion.preview;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Adapter class for the split pane separator.
 */
final class SplitterMouseAdapter extends MouseAdapter {

	/** Reference to splitter. */
	private FilmStripPanel splitter;

	/**
	 * Shares drag state with the motion adapter through fields on the panel.
	 */
	SplitterMouseAdapter(FilmStripPanel splitter) {
		this.splitter = splitter;
	}

	/** Records the drag start point and overlay height when the separator is pressed. */
	@Override
	public final void mousePressed(MouseEvent e) {
		// dragging is set by the motion adapter only while the pointer is within the top 5 pixels.
		if (splitter.dragging) {
			splitter.dragStart = e.getPoint();
			// Screen coordinates keep the delta stable while the panel itself moves as the overlay
			// resizes.
			SwingUtilities.convertPointToScreen(splitter.dragStart, splitter);
			splitter.dragOffset = splitter.owner.overlay.topHeight;
		}
	}

	/** Stops dragging when mouse is released. */
	@Override
	public final void mouseReleased(MouseEvent e) {
		// Cleared on any release; the next move re-arms it.
		splitter.dragging = false;
		splitter.setCursor(null);
	}

}
