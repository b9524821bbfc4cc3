/*
 * Swing action that prints the keypad of the KeypadFrame it was built with whenever it fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class DelegatingAction extends AbstractAction {
  KeypadFrame target;

  public DelegatingAction(KeypadFrame target) {
    this.target = target;
  }

  public void actionPerformed(ActionEvent e) {
    target.printKeypad();
  }
}
