/*
 * Hides button 2, shows button 3 and clicks it, so button 3's own action runs as if pressed; the
 * array needs at least four entries.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TabSwitchListener2 implements ActionListener {
	final ActionHost3 tabs;

	TabSwitchListener2(ActionHost3 tabs) {
		this.tabs = tabs;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		tabs.buttons[2].setVisible(false);
		tabs.buttons[3].setVisible(true);
		tabs.buttons[3].doClick();
	}
}
