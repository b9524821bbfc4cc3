package com.melletia.motion.dialog;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Selects the dialog's whole cut field when it gains focus, so typing replaces the value.
 */
final class SelectAllOnFocus extends FocusAdapter {

  private CutBackDialog owner;

  /**
   * Constructor.
   *
   * @param owner The Dialog that is the owner of the text field.
   */
  SelectAllOnFocus(CutBackDialog owner) {
    this.owner = owner;
  }
 
  /**
   * @see FocusAdapter#focusGained(FocusEvent)
   */
  @Override
  public final void focusGained(FocusEvent e) {
    owner.cutField.selectAll();
  }
  
}
