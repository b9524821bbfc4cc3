package com.melletia.motion;

import com.melletia.motion.scene.StereoSetupType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the left-eye-dominant check box to the stereo setup.
 */
class StereoEyeToggleListener implements ActionListener {
  StereoEyeToggleListener(KeyframeEditorModel panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent e) {
    StereoSetupType ct = panel.stereo.getSetupType();
    boolean leftEye = ct.getLeftEyeDominant();
    if (leftEye != panel.leftEyeBox.isSelected()) {
      ct.setLeftEyeDominant(panel.leftEyeBox.isSelected());
      panel.syncControls();
      try {
        panel.stereo.apply();
      } catch (Exception asx) {
      }
      panel.refresh();
    }
  }

  final KeyframeEditorModel panel;
}
