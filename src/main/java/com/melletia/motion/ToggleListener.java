/*
 * Flips the owner's toggled state through its setToggled method on each action event.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for a toggle action.
 */
class ToggleListener implements ActionListener {
	
	final OptionPanel owner;

	ToggleListener(OptionPanel owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) {
		owner.setToggled(!owner.toggled);
	}
}
