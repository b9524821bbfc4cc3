package com.melletia.motion.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Selects the whole cut field when an action fires, such as pressing Enter in it.
 */
final class SelectAllActionListener implements ActionListener {

  private CutBackDialog owner;

  /**
   * Constructor.
   *
   * @param owner The Dialog that is the owner of the text field.
   */
  SelectAllActionListener(CutBackDialog owner) {
    super();
    this.owner = owner;
  }

  /**
   * @see ActionListener#actionPerformed(ActionEvent)
   */
  public final void actionPerformed(ActionEvent e) {
    System.out.println("HEY");
    owner.cutField.selectAll();
  }
  
}
