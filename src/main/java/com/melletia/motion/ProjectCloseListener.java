/*
 * Handles a close request on the main frame by calling the application's quit method.
 */
package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ProjectCloseListener extends WindowAdapter {
  ProjectCloseListener(MainFrame b, StopMotionApp c) {
    this.parent = b;
    this.owner = c;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    owner.quit();
  }

  final MainFrame parent;
  final StopMotionApp owner;
}
