/*
 * Action listener that asks the toolbar owner's player to refresh at its current value, with the
 * flag set to true.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PlayerRefreshListener implements ActionListener {
	PlayerRefreshListener(ToolbarOwner panel) {
		this.panel = panel;
	}

	final ToolbarOwner panel;

	public void actionPerformed(ActionEvent e) {
		panel.player.refresh(panel.player.current(), true);
	}
}
