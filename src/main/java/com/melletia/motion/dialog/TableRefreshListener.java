/*
 * On any action, saves every hotkey through the application's keyboard handler and rebuilds its
 * input map. It then tells the hotkey table model that all its data changed, so the table redraws.
 */
package com.melletia.motion.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TableRefreshListener implements ActionListener {

   private HotKeyTableModel tableModel;
   private PreferencesDialog2 owner;

   TableRefreshListener(PreferencesDialog2 owner, HotKeyTableModel tableModel) {
      this.owner = owner;
      this.tableModel = tableModel;
   }

   public final void actionPerformed(ActionEvent evt) {
      owner.app.getKeyboardHandler().saveAllHotkeys();
      owner.app.getKeyboardHandler().rebuildInputMap();
      tableModel.fireTableDataChanged();
   }
}
