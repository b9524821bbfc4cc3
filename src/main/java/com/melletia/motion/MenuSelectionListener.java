package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

/** Listens for menu selection events and notifies the menu controller. */
class MenuSelectionListener extends MenuAdapter
{
	final MenuManager menuHandler;

	MenuSelectionListener(MenuManager menuOwner)
	{
		menuHandler = menuOwner;
	}

	/** Called when a menu is selected — passes the selected menu to the handler. */
	@Override
	public void menuSelected(MenuEvent e)
	{
		menuHandler.populateMenu((JMenu) e.getSource());
	}
}
