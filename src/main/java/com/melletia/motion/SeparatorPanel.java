/*
 * Thin bar whose background is filled with the divider colour and whose top edge has a one-pixel
 * shaded line. It shows a vertical resize cursor, and mouse drags over it are handled by two
 * listeners, each given this panel and the divider.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

class SeparatorPanel extends JComponent {

  Point lastPoint;
  Color lineColor;
  final Divider owner;
  int offset;

  public SeparatorPanel(Divider divider) {
    super();
    owner = divider;
    setBackground(Theme.panelBackground);
    setCursor(Theme.getCursor(Cursor.N_RESIZE_CURSOR));
    lineColor = Theme.shade(82);
    addMouseMotionListener(new DividerDragListener(this, divider));
    addMouseListener(new DragHandler(this, divider));
    }

  protected void paintComponent(Graphics gc) {
    // Fills with Divider.backgroundColor rather than the Theme background set in the constructor.
    gc.setColor(Divider.backgroundColor);
    gc.fillRect(0, 0, getWidth(), getHeight());
    gc.setColor(lineColor);
    gc.drawLine(0, 0, getWidth(), 0);
    }
  }
