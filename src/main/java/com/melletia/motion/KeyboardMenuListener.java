package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.event.MenuEvent;

/**
 * Refreshes the keyboard handler whenever the menu is opened.
 */
final class KeyboardMenuListener extends MenuAdapter
{
  private MenuBarFactory owner;

  KeyboardMenuListener(MenuBarFactory menuBarFactory)
  {
    owner = menuBarFactory;
  }

  public final void menuSelected(MenuEvent e)
  {
    // The keyboard handler is refreshed on every menu open.
    owner.app.getKeyboardHandler().refreshUndoRedoState();
  }
}
