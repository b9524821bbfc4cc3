package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class listens for changes to the position of the selected frame layer
 * and updates the paint order.
 *
 */
final class LayerAboveListener implements ActionListener {

	/** The floating panel. */
	private FloatingPanel host;

	/** The line up panel. */
	private LineUpPanel panel;

	/**
	 * Constructor.
	 */
	LayerAboveListener(LineUpPanel panel, FloatingPanel host) {
		this.panel = panel;
		this.host = host;
	}

	/**
	 * Sets the position of the current frame and updates the frame.
	 */
	public final void actionPerformed(ActionEvent event) {
		// The layer position comes from the top button's selected state, and the frame is
		// refreshed afterwards so the new paint order is shown.
		panel.movie.getScene().setLayerAbove(
				panel.topButton.isSelected());

		host.getSettings().requestRepaint();
	}
}
