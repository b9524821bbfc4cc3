package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards an action event to its target.
 */
class ActionForwarder implements ActionListener {
  ActionForwarder(TargetPanel b) {
    this.target = b;
  }

  public void actionPerformed(ActionEvent e) {
    target.update(false, 0);
  }

  final TargetPanel target;
}
