/*
 * Flips the visibility of the app's playSection, and raises it to the front only when the flip
 * left it visible.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToggleWindowAction implements ActionListener {
	
	private MenuBarFactory owner;
	
	ToggleWindowAction(MenuBarFactory owner) {
		this.owner = owner;
	}
	
	public final void actionPerformed(ActionEvent e) {
		owner.app.playSection.setVisible(!owner.app.playSection.isVisible());
		if (owner.app.playSection.isVisible()) owner.app.playSection.toFront();
	}

}
