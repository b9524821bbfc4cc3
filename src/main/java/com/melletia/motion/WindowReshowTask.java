package com.melletia.motion;

import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Hides the window, submits an update and shows the window again.
 */
class WindowReshowTask implements Runnable {
  WindowReshowTask(DeferredClickListener b) {
    this.owner = b;
  }

  public void run() {
    Window w = SwingUtilities.getWindowAncestor(owner.button);
    w.setVisible(false);
    owner.owner.controller.getQueue().submit(new ReshowUpdateTask(this));
    w.setVisible(true);
  }

  final DeferredClickListener owner;
}
