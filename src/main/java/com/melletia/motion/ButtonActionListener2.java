/*
 * Turns a button's action into a ButtonActionTask handed to TaskRunner; the task receives this
 * listener, which keeps the host and the button.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class ButtonActionListener2 implements ActionListener {
  final JButton button;
  final QuickTimeHost owner;
  ButtonActionListener2(QuickTimeHost quickTimeObject, JButton button) {
    owner = quickTimeObject;
    this.button = button;
    }

  public void actionPerformed(ActionEvent e) {
    TaskRunner.run(new ButtonActionTask(this));
    }
  }
