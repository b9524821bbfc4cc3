/*
 * On mouse press, opens the owner's popup menu under the given panel.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

class PopupMenuMouseAdapter3 extends MouseAdapter {

  final JPanel panel;
  final ControlPanel owner;

  PopupMenuMouseAdapter3(ControlPanel cp, JPanel panel) {
    owner = cp;
    this.panel = panel;
    }

    public void mousePressed(MouseEvent e) {
      // Left edge aligned with the panel, 2 pixels below its bottom edge.
      owner.popupMenu.show
        (panel, 0, panel.getHeight() + 2);
      }
  }
