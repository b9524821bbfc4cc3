/*
 * Closes a progress dialog by marking it closed, hiding it, and posting a typed event built from
 * this listener on the event bus.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogListener implements ActionListener {
	
	final ProgressDialog dialog;
	
	CloseDialogListener(ProgressDialog dialog) {
		this.dialog = dialog;
	}
	
	public void actionPerformed(ActionEvent e) {
		dialog.closed = true;
		dialog.setVisible(false);
		EventBus.post(new TypedEvent(this));
	}
}
