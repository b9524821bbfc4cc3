/*
 * Mouse handler for a draggable window: a press records the drag origin only while the window's
 * moving flag is set, and any release clears that flag and resets the cursor.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DragHandler2 extends MouseAdapter {
  final DraggableWindow target;

  DragHandler2(DraggableWindow window) {
    target = window;
  }

  @Override
  public void mousePressed(MouseEvent e) {
    if(target.moving) {
      //remember where the drag began, in screen coordinates
      target.dragStart = e.getPoint();
      // The conversion changes dragStart in place, so the stored point ends up in screen
      // coordinates.
      SwingUtilities.convertPointToScreen(target.dragStart, target);
      target.startLocation = target.app.frame.currentLocation();
    }
  }

  @Override
  public void mouseReleased(MouseEvent e) {
    // This runs on every release, even when the press recorded nothing.
    target.moving = false;
    target.setCursor(null);
  }
}
