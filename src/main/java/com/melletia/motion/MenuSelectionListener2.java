/*
 * Refreshes the owning factory's menu state each time the menu is selected, so its items reflect
 * current conditions when it opens.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.event.MenuEvent;

class MenuSelectionListener2 extends MenuAdapter
{
	final MenuBarFactory owner;
	
	MenuSelectionListener2(MenuBarFactory owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void menuSelected(MenuEvent arg0)
	{
		owner.updateMenuState();
	}
}
