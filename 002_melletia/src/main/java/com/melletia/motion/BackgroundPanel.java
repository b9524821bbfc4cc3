/*
 * Paints the panel by filling its whole bounds with its background colour, then draws a corner
 * marker on top through a shared image helper.
 */
package com.melletia.motion;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class BackgroundPanel
  extends JPanel
{
  final ActionController owner;
  
  BackgroundPanel(ActionController controller)
  {
    owner = controller;
  }
  
  @Override
  protected void paintComponent(Graphics graphics)
  {
    Graphics2D g = (Graphics2D)graphics;
    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());
    ImageUtil.drawCornerMarker(g, this);
  }
}
