package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class forwards events to the image helper of the line up panel.
 *
 */
final class SecondaryActionListener implements ActionListener {

	/** The line up panel. */
	private LineUpPanel panel;

	/**
	 * Constructor.
	 */
	SecondaryActionListener(LineUpPanel panel) {
		this.panel = panel;
	}

	/**
	 * Propagates the event to the image helper and reactivates the line up
	 * panel.
	 */
	public final void actionPerformed(ActionEvent event) {
		// The event goes to the image helper before the panel is reactivated.
		panel.imageHelper.actionPerformed(event);
		panel.activate();
	}
}
