/*
 * Rebuilds the sequence menu each time it opens, with one check box item per take of the current
 * scene session, each opening its take through a RunMenuAction.
 */
package com.melletia.motion;

import com.melletia.motion.action.RunMenuAction;
import com.melletia.motion.widget.MenuAdapter;

import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

/**
 * When the sequence menu is opened, configure the list of items.
 */
final class SequenceMenuListener extends MenuAdapter
{
  private MenuBarFactory owner;
  
  private JMenu menu;

  SequenceMenuListener(final MenuBarFactory menuBarFactory, final JMenu menu)
  {
    owner = menuBarFactory;
    this.menu = menu;
  }

  // Update the sequence menu with each file.
  public final void menuSelected(final MenuEvent event)
  {
    menu.removeAll();
    Take scene = owner.app.getSceneSession();
    // With no session the menu stays empty.
    if (scene != null) {
      List<String> fileList = scene.listTakes();
      for (String file : fileList) {
        RunMenuAction openAction = new RunMenuAction(owner.app, file);
        final JCheckBoxMenuItem item = new JCheckBoxMenuItem(openAction);
        // The open take is ticked and disabled, so it cannot be chosen again.
        if (file.equals(scene.takeName)) {
          item.setSelected(true);
          item.setEnabled(false);
        }
        menu.add(item);
      }
    }
  }
}
