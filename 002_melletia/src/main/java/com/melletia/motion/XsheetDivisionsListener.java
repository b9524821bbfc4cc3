package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class XsheetDivisionsListener implements ChangeListener {
  final ComboBoxOwner owner;

  XsheetDivisionsListener(ComboBoxOwner owner) {
    this.owner = owner;
  }

  public void stateChanged(ChangeEvent e) {
    SceneDocument.Scene scene = owner.sceneModel.getScene2();
    scene.setXsheetDivisionsPerSheet(((Number)owner.divisionsSpinner.getValue()).intValue());
    owner.framesSpinner.setValue(scene.getXsheetFramesPerDivision() * scene.getXsheetDivisionsPerSheet());

    try {
      owner.sceneModel.markModified();
    } catch (Exception rex) {
    }
  }
}
