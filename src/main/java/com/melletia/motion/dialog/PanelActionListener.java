/*
 * Any action event schedules a SaveTask, built with this listener, through the owning dialog's
 * application's runLater.
 */
package com.melletia.motion.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelActionListener implements ActionListener {

   final PreferencesDialog2 owner;

   PanelActionListener(PreferencesDialog2 owner) {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent evt) {
      SaveTask task = new SaveTask(this);
      owner.app.runLater(task);
   }
}
