/*
 * Each time its menu is selected, hands that JMenu to the owner's updateAspectMaskMenu.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

final class ExportMenuListener extends MenuAdapter {
	
	private MenuBarFactory owner;
	
	ExportMenuListener(MenuBarFactory owner) {
		super();
		this.owner = owner;
	}
	
	public final void menuSelected(MenuEvent e) {
		owner.updateAspectMaskMenu((JMenu) e.getSource());
	}

}
