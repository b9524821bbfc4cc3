/*
 * Opens the load dialog through the film strip panel's owner for each action event, whatever the
 * event carries.
 */
package com.melletia.motion.preview;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Passes event to owner when reloading. */
final class ReloadActionListener implements ActionListener {
	private FilmStripPanel owner;

	ReloadActionListener(FilmStripPanel owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent e) {
		// Needs the panel's owner field set before any action fires.
		owner.owner.openLoadDialog();
	}
}
