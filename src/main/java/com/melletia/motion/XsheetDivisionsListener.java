/*
 * Keeps the scene's sheet layout in step with the divisions spinner and updates the frames spinner
 * to the resulting total. It then marks the take modified.
 */
package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class XsheetDivisionsListener implements ChangeListener {
  final DmxPanel owner;

  XsheetDivisionsListener(DmxPanel owner) {
    this.owner = owner;
  }

  public void stateChanged(ChangeEvent e) {
    SceneDocument.Scene scene = owner.take.getScene();
    scene.setXsheetDivisionsPerSheet(((Number)owner.divisionsSpinner.getValue()).intValue());
    // Frames per sheet is frames per division times divisions, so 4 frames per division and 6
    // divisions gives 24.
    owner.framesSpinner.setValue(scene.getXsheetFramesPerDivision() * scene.getXsheetDivisionsPerSheet());

    try {
      // If markModified throws, the exception is swallowed. The scene change stays applied even
      // though the take may not be marked.
      owner.take.markModified();
    } catch (Exception rex) {
    }
  }
}
