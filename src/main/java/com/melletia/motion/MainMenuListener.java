/*
 * Each time its menu is selected, passes that JMenu to the owner's updateSizeMenu.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

final class MainMenuListener extends MenuAdapter {
	
	private MenuBarFactory owner;
	
	MainMenuListener(MenuBarFactory owner) {
		super();
		this.owner = owner;
	}
	
	public final void menuSelected(MenuEvent e) {
		owner.updateSizeMenu((JMenu) e.getSource());
	}

}
