package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class listens for clicks on the erase all button and clears the
 * drawing layer.
 *
 */
final class EraseListener implements ActionListener {

	/** A reference to the floating panel. */
	private FloatingPanel host;

	/**
	 * Constructor.
	 */
	EraseListener(DrawTool owner, FloatingPanel host) {
		this.host = host;
	}

	/**
	 * Clears the shapes from the drawing layer.
	 */
	public final void actionPerformed(ActionEvent event) {
		// The canvas is cleared first and then flagged as changed, so whatever reacts to the flag
		// sees the cleared pixels.
		host.clearCanvas();

		// Indicate that the logical layer pixels have changed
		host.getSettings().requestRepaint();
	}
}
