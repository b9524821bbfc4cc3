/*
 * Each time its menu is selected, hands that JMenu to the owner's updateOrientationMenu.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

final class SettingsMenuListener extends MenuAdapter {
	
	private MenuBarFactory owner;
	
	SettingsMenuListener(MenuBarFactory owner) {
		super();
		this.owner = owner;
	}
	
	public final void menuSelected(MenuEvent e) {
		owner.updateOrientationMenu((JMenu) e.getSource());
	}

}
