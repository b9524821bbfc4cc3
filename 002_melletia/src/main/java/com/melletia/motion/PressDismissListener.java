package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressDismissListener
  extends MouseAdapter
{
  final DismissHandler panel;
  
  PressDismissListener(DismissHandler handler)
  {
    this.panel = handler;
  }
  
  @Override
  public void mousePressed(MouseEvent paramMouseEvent)
  {
    this.panel.setOpen(false);
  }
}
