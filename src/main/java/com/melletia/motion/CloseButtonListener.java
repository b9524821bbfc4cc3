package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The close button of a progress dialog: cancels the work it shows and closes it.
 */
final class CloseButtonListener implements ActionListener {
	final Callback dialog;

	CloseButtonListener(Callback dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		// Set before hiding, so a later CloseCheckTask disposes the dialog instead of showing it
		// again.
		dialog.cancelled = true;
		dialog.setVisible(false);
	}
}
