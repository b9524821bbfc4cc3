package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * Hands the dialog to SwingRunner once it is open.
 */
final class DialogOpenListener extends WindowAdapter {
  DialogOpenListener(JDialog b) {
    this.dialog = b;
  }

  @Override
  public void windowOpened(WindowEvent e) {
    StopMotionApp.centerWindow(dialog);
  }

  final JDialog dialog;
}
