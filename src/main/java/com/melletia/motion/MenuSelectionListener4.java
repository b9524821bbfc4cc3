/*
 * Menu listener that, whenever a menu is selected, passes that menu as a JMenuItem to the
 * factory's updateItemState so its state is refreshed.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;

class MenuSelectionListener4 extends MenuAdapter {

    final MenuBarFactory handler;

    MenuSelectionListener4(MenuBarFactory handler) {
        this.handler = handler;
    }

    @Override
    public void menuSelected(MenuEvent event) {
        JMenu item = (JMenu) event.getSource();
        handler.updateItemState((JMenuItem) item);
    }
}
