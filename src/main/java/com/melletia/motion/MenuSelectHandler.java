/*
 * Rebuilds a menu's contents through the menu manager each time that menu is selected.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

class MenuSelectHandler extends MenuAdapter {
    final MenuManager manager;

    MenuSelectHandler(MenuManager menuManager) {
        super();
        manager = menuManager;
    }

    @Override
    public void menuSelected(MenuEvent menuevent) {
        // Assumes the event source is a JMenu; any other source throws ClassCastException.
        manager.populateMenu((JMenu) menuevent.getSource());
    }
}
