/*
 * Flips the owner's toggled flag on each action, then refreshes the label. The flip comes first so
 * getToggleText sees the new value.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleListener2 implements ActionListener {

	final DocumentModel owner;
	
	ToggleListener2(DocumentModel owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.toggled = ! owner.toggled;
		owner.label.setText(owner.getToggleText());
	}
}
