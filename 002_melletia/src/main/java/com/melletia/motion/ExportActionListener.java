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
      owner.panel.getExporter().export(owner.subject, null);
      owner.panel.repaint();
    } catch (IOException e1) {
    }
  }
}
