/*
 * When the ValueInputDialog first opens, focuses its field and selects all its text so typing
 * replaces the existing value.
 */
package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class InitialFocusListener extends WindowAdapter {
  
  final ValueInputDialog holder;

  InitialFocusListener(ValueInputDialog dialog) {
    holder = dialog;
  }

  @Override
  public void windowOpened(WindowEvent e) {
    holder.field.requestFocusInWindow();
    holder.field.selectAll();
  }
}
