/*
 * Records a close request in the owner's closeRequested flag rather than closing the window
 * itself.
 */
package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ClosingFlagListener extends WindowAdapter {
  ClosingFlagListener(CloseableWindow b) {
    this.owner = b;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    owner.closeRequested = true;
  }

  final CloseableWindow owner;
}
