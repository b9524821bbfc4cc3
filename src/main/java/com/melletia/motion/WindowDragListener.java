/*
 * A press inside the target stores the pointer position and the panel's location on the target
 * itself. Each drag moves the panel by the pointer's offset from that press. Release passes the
 * move to updatePosition and clears the drag state. On a resize, the position is rebuilt from the
 * half flags and offsets kept on the target.
 */
package com.melletia.motion;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Iterator;

import com.melletia.motion.widget.CursorZone;

/**
 * Lets the user drag the axis panel over the preview and keeps it anchored to its nearest edges
 * when the preview is resized. A press that another zone claims first is left to that zone.
 */
final class WindowDragListener implements ComponentListener, MouseListener, MouseMotionListener {
  private AxisPanel target;

  WindowDragListener(AxisPanel target) {
    this.target = target;
  }

  public final void mouseClicked(MouseEvent e) { }
  public final void mouseEntered(MouseEvent e) { }
  public final void mouseExited(MouseEvent e) { }

  public final void mousePressed(MouseEvent e) {
    // A press inside any of these zones returns without starting a drag or consuming the event.
    for (Iterator i = target.listeners.iterator(); i.hasNext();) {
      if (((CursorZone) i.next()).containsEvent(e)) return;
    }
    if (target.containsEvent(e)) {
      target.active = true;
      target.pointerPoint = e.getPoint();
      target.lastPoint = target.getLocation();
      e.consume();
    }
  }

  public final void mouseReleased(MouseEvent e) {
    // The drag fields are cleared even when no drag was active, so each drag needs its own press.
    if (target.active) target.updatePosition();
    target.active = false;
    target.pointerPoint = target.lastPoint = null;
  }

  public final void mouseDragged(MouseEvent e) {
    if (target.active && target.pointerPoint != null) {
      // For example, with the panel at (100,50) and a press at (10,5), a drag to (30,8) gives
      // (120,53).
      int x = target.lastPoint.x + e.getX() - target.pointerPoint.x;
      int y = target.lastPoint.y + e.getY() - target.pointerPoint.y;
      // Keeps the panel inside its parent with a 4 pixel margin at right and bottom; if the panel
      // is wider than that room, max puts it at 0.
      x = Math.max(0, Math.min(x, target.getParent().getWidth() - target.getWidth() - 4));
      y = Math.max(0, Math.min(y, target.getParent().getHeight() - target.getHeight() - 4));
      target.setLocation(x, y);
      target.getParent().repaint();
      e.consume();
    }
  }

  public final void mouseMoved(MouseEvent e) { }

  public final void componentHidden(ComponentEvent e) { }
  public final void componentMoved(ComponentEvent e) { }

  public final void componentResized(ComponentEvent e) {
    // There is no parent size to anchor to yet.
    if (target.getParent() == null) return;
    // A panel in the top half keeps its offset from the top; otherwise the offset counts up from
    // the bottom edge. The same holds for left and right.
    int y = target.topHalf ? target.verticalOffset : target.getParent().getHeight() - target.verticalOffset;
    int x = target.leftHalf ? target.horizontalOffset : target.getParent().getWidth() - target.horizontalOffset;
    // The margin is 2 pixels here, against the 4 used while dragging.
    x = Math.max(0, Math.min(x, target.getParent().getWidth() - target.getWidth() - 2));
    y = Math.max(0, Math.min(y, target.getParent().getHeight() - target.getHeight() - 2));
    if (x != target.getX() || y != target.getY()) target.setLocation(x, y);
  }

  public final void componentShown(ComponentEvent e) { }
}
