package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class forwards events to the movie helper of the line up panel.
 *
 */
final class ForwardActionListener implements ActionListener {

	/** The line up panel. */
	private LineUpPanel panel;

	/**
	 * Constructor.
	 */
	ForwardActionListener(LineUpPanel panel) {
		this.panel = panel;
	}

	/**
	 * Propagates the event to the movie helper and reactivates the line up
	 * panel.
	 */
	public final void actionPerformed(ActionEvent event) {
		// The helper handles the event first; the panel is reactivated afterwards whether or not
		// the helper did anything.
		panel.movieHelper.actionPerformed(event);
		panel.activate();
	}

}
