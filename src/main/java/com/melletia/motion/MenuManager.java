package com.melletia.motion;

import javax.swing.JMenu;

/**
 * Owns a menu whose items change with the program's state: MenuSelectHandler has it fill the menu
 * again each time the menu opens.
 */
interface MenuManager {
    /** Replaces the items of the menu with the current ones. */
    void populateMenu(JMenu menu);
}
