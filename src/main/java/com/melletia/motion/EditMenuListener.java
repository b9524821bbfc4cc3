/*
 * Each time its menu is selected, passes that JMenu to the owner's updateToggleMenu.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

final class EditMenuListener extends MenuAdapter {
	
	private MenuBarFactory owner;
	
	EditMenuListener(MenuBarFactory owner) {
		super();
		this.owner = owner;
	}
	
	public final void menuSelected(MenuEvent e) {
		owner.updateToggleMenu((JMenu) e.getSource());
	}

}
