/*
 * Menu listener that rebuilds the menu each time it is selected. It adds one radio item per take
 * name from the current scene session, and each item runs a RunMenuAction for that name. All items
 * share one ButtonGroup, so at most one shows as selected. With no session, the menu is left
 * empty.
 */
package com.melletia.motion;

import com.melletia.motion.action.RunMenuAction;
import com.melletia.motion.widget.MenuAdapter;

import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;

class RadioMenuListener extends MenuAdapter {
    final MenuBarFactory owner;
    final JMenu menu;

    RadioMenuListener(MenuBarFactory owner, JMenu menu) {
        super();
        this.owner = owner;
        this.menu = menu;
    }

    @Override
    public void menuSelected(MenuEvent event) {
        int flags = GlobalFlags.flags;
        // Clearing first stops items from earlier openings from piling up, since the list is
        // rebuilt from scratch each time.
        this.menu.removeAll();
        ButtonGroup group = new ButtonGroup();
        Take fileHandle = this.owner.app.getSceneSession();
        if (fileHandle != null) {
            Iterator iterator = fileHandle.listTakes().iterator();

            do {
                if (!iterator.hasNext()) {
                    break;
                }

                String name = (String) iterator.next();
                JRadioButtonMenuItem item = new JRadioButtonMenuItem(new RunMenuAction(this.owner.app, name));
                // the current entry is shown selected and cannot be chosen again
                if (name.equals(fileHandle.takeName)) {
                    item.setSelected(true);
                    item.setEnabled(false);
                }

                this.menu.add(item);
                group.add(item);
            } while (flags == 0);
        }

    }
}
