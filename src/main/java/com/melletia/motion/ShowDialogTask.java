/*
 * A Runnable that makes the given dialog visible when run, so showing it can be scheduled for
 * later.
 */
package com.melletia.motion;

import javax.swing.JDialog;

final class ShowDialogTask implements Runnable {

  private JDialog dialog;

  ShowDialogTask(JDialog dialog) {
      this.dialog = dialog;
  }

  public final void run() {
      dialog.setVisible(true);
  }
}
