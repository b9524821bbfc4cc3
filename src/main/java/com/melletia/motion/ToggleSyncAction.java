/*
 * Makes sure the preview is mirrored, then sets its TV-overlay fit-width from the panel's
 * checkbox.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleSyncAction implements ActionListener {
  final VideoPreviewPanel model;
  final ControlPanel owner;

  ToggleSyncAction(ControlPanel owner, VideoPreviewPanel model) {
    this.owner = owner;
    this.model = model;
  }

  public void actionPerformed(ActionEvent e) {
    if (!model.isMirrored()) {
      // doClick fires the mirror button's own listeners, just as a real press would.
      owner.mirrorButton.doClick();
    }
    model.setTvOverlayFitWidth(owner.fitWidthCheckBox.isSelected());
  }
}
