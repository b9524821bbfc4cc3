package com.melletia.motion.preview;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Listener for every combo box on the panel. Updates the setting whose name
 * matches the combo's name.
 */
final class ComboSelectionListener implements ActionListener {

  /** Keep track of parent panel. */
  private CameraSettingsPanel owner;

  /** Set parent and which combo window to track. */
  public ComboSelectionListener(CameraSettingsPanel owner, JComboBox combo) {
    this.owner = owner;
    this.combo = combo;
  }

  /** Keep track of combo */
  private JComboBox combo;

  /** Passes selection to parent panel. */
  public final void actionPerformed(ActionEvent e) {
    String name = combo.getName();
    // Events fired while the panel is updating its own combos are ignored, and unnamed combos map
    // to no setting.
    if (!owner.updating && name != null && !name.equals("")) {
      // The combo's component name is used as the setting key.
      owner.setSetting(name, (String) combo.getSelectedItem());
    }
  }
}
