package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

// 
// A component that shows a progress percentage as a filled bar.
//
final class ProgressBar extends JComponent
{
  int value;

  private Color fillColor, borderColor;

  public ProgressBar(final BlackoutWindow window)
  {
    Dimension size = new Dimension(200, 12);
    setPreferredSize(size);
    setMaximumSize(size);
    setMinimumSize(size);
    value = 0;

    fillColor = Theme.grayColor(50);
    borderColor = Theme.grayColor(35);
  }

  // Paint the bar filled by the percentage value.
  protected final void paintComponent(final Graphics g)
  {
    g.setColor(Color.BLACK);
    g.fillRect(0, 0, getWidth(), getHeight());

    // Paint the filled part
    int fillWidth = (value * getWidth()) / 100;
    g.setColor(fillColor);
    g.fillRect(0, 0, fillWidth, getHeight());

    // Paint the border
    g.setColor(borderColor);
    // Width and height minus 1 keep the one-pixel border inside the bounds.
    g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
  }
}
