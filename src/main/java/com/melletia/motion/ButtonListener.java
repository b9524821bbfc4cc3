/*
 * Forwards each action event to apply() on the owner's dialog and ignores the event itself.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonListener implements ActionListener {

	final DialogOwner owner;

	ButtonListener(DialogOwner owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.dialog.apply();
	}
}
