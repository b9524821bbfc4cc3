/*
 * Each time its menu is selected, passes that JMenu to the owner's updateGridMenu.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

final class ToolsMenuListener extends MenuAdapter {
	
	private MenuBarFactory owner;
	
	ToolsMenuListener(MenuBarFactory owner) {
		super();
		this.owner = owner;
	}
	
	public final void menuSelected(MenuEvent e) {
		owner.updateGridMenu((JMenu) e.getSource());
	}

}
