package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The tab switch listener.
 */
class TabSwitchListener implements ActionListener {

  /**
   * Instantiates a new tab switch listener.
   * 
   * @param a_host the host
   */
  TabSwitchListener(final ActionHost3 a_host) {
    host = a_host;
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    host.tabs[3].setVisible(false);
    host.tabs[2].setVisible(true);
    host.tabs[2].doClick();
  }

  /** The host. */
  final ActionHost3 host;

}
