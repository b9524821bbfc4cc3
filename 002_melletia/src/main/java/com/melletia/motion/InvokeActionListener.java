package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener implements ActionListener {
  final ActionController context;
  final ProgramListPanel owner;

  InvokeActionListener(ProgramListPanel owner, ActionController context) {
    this.owner = owner;
    this.context = context;
  }
  public void actionPerformed(ActionEvent ae) {
    owner.commitEdit();
  }
}
