/*
 * Refills a menu each time it is selected by passing the event's source to the controller.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

class MenuSelectionListener extends MenuAdapter {
    final MenuController owner;

    MenuSelectionListener(MenuController owner) {
        this.owner = owner;
    }

    @Override
    public void menuSelected(MenuEvent event) {
        // The cast requires that this listener is registered only on JMenu instances.
        owner.populateMenu((JMenu) event.getSource());
    }
}
