package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class forwards events to the layer tracker of the line up panel.
 *
 */
final class TertiaryActionListener implements ActionListener {

	/** The line up panel. */
	private LineUpPanel panel;

	/**
	 * Constructor.
	 */
	TertiaryActionListener(LineUpPanel panel) {
		this.panel = panel;
	}

	/**
	 * Propagates the event to the layer tracker and reactivates the line up
	 * panel.
	 */
	public final void actionPerformed(ActionEvent event) {
		// The layer tracker sees the event before the panel is reactivated.
		panel.layerTracker.actionPerformed(event);
		panel.activate();
	}
}
