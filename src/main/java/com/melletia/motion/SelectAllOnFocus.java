package com.melletia.motion;

import com.melletia.motion.dialog.CutBackDialog;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

// a focus listener to make the whole text selected when a text field gains focus
class SelectAllOnFocus extends FocusAdapter {

  final CutBackDialog owner;

  SelectAllOnFocus(CutBackDialog owner) {
    this.owner = owner;
  }

  /**
   * Assumes every component it is added to is a JTextField; any other component makes the cast
   * fail.
   */
  @Override
  public void focusGained(FocusEvent e) {
    ((JTextField) e.getComponent()).selectAll();
  }

}
