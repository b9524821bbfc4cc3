/*
 * Maps the slider position to a mode name by indexing ModeConstants.MODES, sets that name on the
 * mode box model and refreshes the owner; the slider's range must stay within the array's indices.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SelectionChangeListener implements ChangeListener {
  final ModeSelector owner;

  SelectionChangeListener(ModeSelector owner) {
    this.owner = owner;
  }

  public void stateChanged(ChangeEvent evt) {
    String mode = ModeConstants.MODES[this.owner.modeSlider.getValue()];
    this.owner.modeBox.getModel().setMode(mode);
    this.owner.refreshState();
  }
}
