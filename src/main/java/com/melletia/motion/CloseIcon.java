/*
 * Draws a close cross for a button icon as two diagonal lines across a 14 by 12 box, inset 4
 * pixels right and 3 pixels down from the given origin.
 */
package com.melletia.motion;

import java.awt.Graphics2D;

import javax.swing.AbstractButton;

class CloseIcon
  extends IconPainter
{
  final StopMotionApp owner;
  
  CloseIcon(StopMotionApp app, AbstractButton button, int width, int height, boolean flag)
  {
    super(button, width, height, flag);
    owner = app;
  }
  
  @Override
  public void paintIcon(Graphics2D g, int x, int y)
  {
    x += 4;
    y += 3;
    g.drawLine(x, y, x + 14, y + 12);
    g.drawLine(x, y + 12, x + 14, y);
  }
}
