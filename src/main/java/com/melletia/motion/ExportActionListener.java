/*
 * Exports the owning AxisItem's axis through its list's exporter and then repaints the list. An
 * IOException is shown in an error dialog over the list, and the list is not repainted.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

class ExportActionListener implements ActionListener {

  final AxisItem owner;

  ExportActionListener(AxisItem item) {
    owner = item;
  }

  public void actionPerformed(ActionEvent e) {
    try {
      owner.list.getExporter().export(owner.axis, null);
      owner.list.repaint();
    } catch (IOException e1) {
      ErrorDialogs.showError(owner.list, e1, "Export", "Could not export the axis.");
    }
  }
}
