/*
 * Shows a dialog saying the camera has no live view, with a checkbox that turns the warning off in
 * the host's settings. The owner's ready flag stops overlapping runs: a run returns at once if the
 * flag is set, sets it while the dialog is open and clears it in the finally block.
 */
package com.melletia.motion.camera;

import com.melletia.motion.StopMotionApp;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class LiveViewWarning implements Runnable {
  private CameraManager owner;

  LiveViewWarning(CameraManager owner) {
    this.owner = owner;
  }

  public final void run() {
    if (owner.ready) return;
    owner.ready = true;
    try {
      JCheckBox check = new JCheckBox("Do not show this warning in the future");
      String msg = "<html>Your camera does not have live view.<br>You may capture preview images using the 'C' key.</html>";
      Object[] message = new Object[] {msg, check};
      JOptionPane.showMessageDialog(owner.host.getAnimationWindow(), message, "Live View Warning", JOptionPane.WARNING_MESSAGE, StopMotionApp.getAppIcon());
      if (check.isSelected()) {
        owner.host.getSettings().setLiveViewWarning(false);
      }
    } finally {
      owner.ready = false;
    }
  }
}
