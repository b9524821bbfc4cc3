/*
 * Each time its menu is selected, hands that JMenu to the owner's updateThreeStepMenu.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

final class HelpMenuListener extends MenuAdapter {
	
	private MenuBarFactory owner;
	
	HelpMenuListener(MenuBarFactory owner) {
		super();
		this.owner = owner;
	}
	
	public final void menuSelected(MenuEvent e) {
		owner.updateThreeStepMenu((JMenu) e.getSource());
	}

}
