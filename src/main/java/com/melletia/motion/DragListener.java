/*
 * Lets the user drag a ViewOptions component inside its parent and keeps it at the same edge
 * distances when the parent resizes. A press on an opaque point starts a drag and records the
 * press point and the component's location. Each drag moves the component by the pointer delta,
 * clamped to 4 px inside the parent. Release stores the new edge distances, and componentResized
 * rebuilds the location from them with a 2 px margin.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

final class DragListener implements ComponentListener, MouseListener, MouseMotionListener {
  private ViewOptions target;
  
  DragListener(ViewOptions target) {
    this.target = target;
  }
  
  public final void mouseClicked(MouseEvent e) { }
  public final void mouseEntered(MouseEvent e) { }
  public final void mouseExited(MouseEvent e) { }
  
  public final void mousePressed(MouseEvent e) {
    Point p = target.toLocalPoint(e);
    if (target.isOpaqueAt(p)) {
      target.hovered = true;
      target.dragStart = e.getPoint();
      target.lastPoint = target.getLocation();
      e.consume();
    }
    // Passed on to mouseDragged, which does nothing unless a drag just started; with a zero delta
    // it only clamps the current location.
    mouseDragged(e);
  }
  
  public final void mouseReleased(MouseEvent e) {
    if (target.hovered) target.updateEdgeDistances();
    target.hovered = false;
    target.dragStart = target.lastPoint = null;
  }
  
  public final void mouseDragged(MouseEvent e) {
    if (target.hovered && target.dragStart != null) {
      int localX = e.getX();
      int localY = e.getY();
      // Example: pressed at (10,10) with the component at (100,50); dragging to (30,15) moves it
      // to (120,55), within the clamp.
      int dx = localX - target.dragStart.x;
      int dy = localY - target.dragStart.y;
      int x = target.lastPoint.x + dx;
      int y = target.lastPoint.y + dy;
      // Keeps a 4 px gap from the right and bottom edges; a parent smaller than the component pins
      // it at 0.
      x = Math.max(0, Math.min(x, target.getParent().getWidth() - target.getWidth() - 4));
      y = Math.max(0, Math.min(y, target.getParent().getHeight() - target.getHeight() - 4));
      target.setLocation(x, y);
      target.getParent().repaint();
      e.consume();     
    }
  }
  
  public final void mouseMoved(MouseEvent e) {
    if (!target.containsEvent(e)) {
      // Clears the parent's cursor whenever the pointer moves outside the target.
      target.getParent().setCursor(null);
    }
  }
  
  public final void componentHidden(ComponentEvent e) { }
  public final void componentMoved(ComponentEvent e) { }
  
  public final void componentResized(ComponentEvent e) {
    if (target.getParent() == null) return; // not attached to a parent yet
    // steps:
    // determine the x,y that the view would be in if we didn't make any changes
    // limit this x,y so it is within the frame bounds
    int y = target.inTopHalf ? target.distanceFromVerticalEdge : target.getParent().getHeight() - target.distanceFromVerticalEdge;
    int x = target.inLeftHalf ? target.distanceFromHorizontalEdge : target.getParent().getWidth() - target.distanceFromHorizontalEdge;
    // The resize path keeps a 2 px margin, while dragging keeps 4 px.
    x = Math.max(0, Math.min(x, target.getParent().getWidth() - target.getWidth() - 2));
    y = Math.max(0, Math.min(y, target.getParent().getHeight() - target.getHeight() - 2));
    if (x != target.getX() || y != target.getY()) target.setLocation(x,y);
  }
  
  public final void componentShown(ComponentEvent e) { }
}
