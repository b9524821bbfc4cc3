package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The refresh listener.
 */
class RefreshListener implements ActionListener {

  /**
   * Instantiates a new refresh listener.
   * 
   * @param a_settings the settings
   */
  RefreshListener(final RefreshablePanelOwner a_settings) {
    settings = a_settings;
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    settings.panel.refresh();
  }

  /** The settings. */
  final RefreshablePanelOwner settings;

}
