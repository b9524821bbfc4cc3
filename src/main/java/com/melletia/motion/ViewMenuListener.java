/*
 * Each time its menu is selected, passes that JMenu to the owner's updateTvSafeMenu.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

final class ViewMenuListener extends MenuAdapter {
	
	private MenuBarFactory owner;
	
	ViewMenuListener(MenuBarFactory owner) {
		super();
		this.owner = owner;
	}
	
	public final void menuSelected(MenuEvent e) {
		owner.updateTvSafeMenu((JMenu) e.getSource());
	}

}
