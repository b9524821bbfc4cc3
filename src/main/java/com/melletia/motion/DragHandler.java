/*
 * Starts and ends a divider drag. A press records the pointer in screen coordinates together with
 * the divider position at that moment, and a release clears the point to end the drag.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DragHandler
  extends MouseAdapter
{
  final SeparatorPanel dragState;
  final Divider owner;
  
  DragHandler(SeparatorPanel separator, Divider divider)
  {
    dragState = separator;
    owner = divider;
  }
  
  @Override
  public void mousePressed(MouseEvent event)
  {
    dragState.lastPoint = new Point(event.getPoint());
    // Screen coordinates stay fixed while the dragged component moves, unlike coordinates relative
    // to the component.
    SwingUtilities.convertPointToScreen(dragState.lastPoint, event.getComponent());
    dragState.offset = dragState.owner.getPosition();
  }
  
  @Override
  public void mouseReleased(MouseEvent event)
  {
    dragState.lastPoint = null;
  }
}
