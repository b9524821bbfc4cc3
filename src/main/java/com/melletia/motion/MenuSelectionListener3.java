package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.event.MenuEvent;

/**
 * The menu selection listener3.
 */
class MenuSelectionListener3 extends MenuAdapter {

  /**
   * Instantiates a new menu selection listener3.
   * 
   * @param a_owner the owner
   */
  MenuSelectionListener3(final MenuBarFactory a_owner) {
    owner = a_owner;
  }

  @Override
  public void menuSelected(final MenuEvent a_event) {
    owner.updateAllItems();
  }

  /** The owner. */
  final MenuBarFactory owner;

}
