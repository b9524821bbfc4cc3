package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The check box listener2.
 */
class CheckBoxListener2 implements ActionListener {

  /**
   * Instantiates a new check box listener2.
   * 
   * @param a_panel the panel
   * @param a_flags the flags
   */
  CheckBoxListener2(final EditorPanel a_panel, final Flags a_flags) {
    panel = a_panel;
    flags = a_flags;
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    final ImageFrame layer;
    layer = flags.getPreview().getExtraLayer();
    if (layer != null) {
      layer.setHidden(!panel.checkBox.isSelected());
    }
    panel.refresh();
  }

  /** The panel. */
  final EditorPanel panel;

  /** The flags. */
  final Flags flags;

}
