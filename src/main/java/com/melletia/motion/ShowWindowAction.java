/*
 * Brings the app's animation window to the front, first making it visible when it is hidden.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowWindowAction implements ActionListener {
	
	private MenuBarFactory owner;
	
	ShowWindowAction(MenuBarFactory owner) {
		this.owner = owner;
	}
	
	public final void actionPerformed(ActionEvent e) {
		if (!owner.app.getAnimationWindow().isVisible()) owner.app.getAnimationWindow().setVisible(true);
		owner.app.getAnimationWindow().toFront();
	}

}
