/*
 * Each time its menu is selected, passes that JMenu to the owner's updateFpsMenu.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

final class WindowMenuListener extends MenuAdapter {
	
	private MenuBarFactory owner;
	
	WindowMenuListener(MenuBarFactory owner) {
		super();
		this.owner = owner;
	}
	
	public final void menuSelected(MenuEvent e) {
		owner.updateFpsMenu((JMenu) e.getSource());
	}

}
