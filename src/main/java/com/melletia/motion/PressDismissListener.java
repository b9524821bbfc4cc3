/*
 * Closes the draggable panel on any mouse press, whatever the button or location.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressDismissListener
  extends MouseAdapter
{
  final DraggablePanel panel;
  
  PressDismissListener(DraggablePanel handler)
  {
    this.panel = handler;
  }
  
  @Override
  public void mousePressed(MouseEvent paramMouseEvent)
  {
    this.panel.setOpen(false);
  }
}
