package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.event.MenuEvent;

/**
 * Pass menu events to the menu bar factory.
 */
final class MenuActionListener extends MenuAdapter
{
  private MenuBarFactory owner;

  MenuActionListener(final MenuBarFactory menuBarFactory)
  {
    owner = menuBarFactory;
  }
  // Forward to the factory.
  public final void menuSelected(MenuEvent e)
  {
    // All menu state is rebuilt by the factory each time a menu opens.
    owner.refreshCaptureMenu();
  }
}
