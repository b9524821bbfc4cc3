/*
 * Forwards each menu selection to the manager, passing the menu that fired the event so updateMenu
 * works on the menu being opened.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

class MenuSelectionHandler extends MenuAdapter {
    final MenuManager owner;

    MenuSelectionHandler(MenuManager manager) {
        owner = manager;
    }

    @Override
    public void menuSelected(MenuEvent event) {
        owner.updateMenu((JMenu)event.getSource());
    }
}
