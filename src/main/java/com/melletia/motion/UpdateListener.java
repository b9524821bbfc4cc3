package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The update listener.
 */
class UpdateListener implements ActionListener {

  /**
   * Instantiates a new update listener.
   * 
   * @param a_panel the panel
   */
  UpdateListener(final LevelsPanel a_panel) {
    panel = a_panel;
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    panel.refresh();
  }

  /** The panel. */
  final LevelsPanel panel;

}
