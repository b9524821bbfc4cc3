/*
 * Acts only when the check box disagrees with the stereo setup: it copies the box state into the
 * setup, then refreshes the fields, applies and updates the view.
 */
package com.melletia.motion;

import com.melletia.motion.scene.StereoSetupType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the left-eye-dominant check box to the stereo setup.
 */
class StereoEyeToggleListener implements ActionListener {
  StereoEyeToggleListener(StereoPanel panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent e) {
    StereoSetupType ct = panel.take.getScene().getStereoSetup();
    boolean leftEye = ct.getLeftEyeDominant();
    // When the box already matches the setup, nothing is refreshed or reapplied.
    if (leftEye != panel.leftEyeBox.isSelected()) {
      ct.setLeftEyeDominant(panel.leftEyeBox.isSelected());
      panel.refreshFields(false);
      try {
        panel.apply();
      } catch (Exception asx) {
      }
      panel.updateView();
    }
  }

  final StereoPanel panel;
}
