package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class InitialFocusListener extends WindowAdapter {
  
  final InputDialogHolder holder;

  InitialFocusListener(InputDialogHolder dialog) {
    holder = dialog;
  }

  @Override
  public void windowOpened(WindowEvent e) {
    holder.textField.requestFocusInWindow();
    holder.textField.selectAll();
  }
}
