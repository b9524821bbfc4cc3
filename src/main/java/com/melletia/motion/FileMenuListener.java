/*
 * Each time its menu is selected, hands that JMenu to the owner's updatePlaybackMenu.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

final class FileMenuListener extends MenuAdapter {
	
	private MenuBarFactory owner;
	
	FileMenuListener(MenuBarFactory owner) {
		super();
		this.owner = owner;
	}
	
	public final void menuSelected(MenuEvent e) {
		owner.updatePlaybackMenu((JMenu) e.getSource());
	}

}
