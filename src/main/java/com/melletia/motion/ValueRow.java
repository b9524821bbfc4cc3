/*
 * Draws one row with a title at the left and a spaced value at the right, sized from the owning
 * panel's frame width and a fixed height. setValue turns null into an empty string and, when
 * valueVisibleAlways is false, hides the row while the value is empty.
 */
package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

final class ValueRow extends JComponent {
  private int rowHeight = 59;
  /**
   * The baseline sits 13 px above the bottom of the 59 px row, at 46.
   */
  private int textBaseline = rowHeight - 13;
  private int labelMargin = 4;
  private int sideInset = 40;
  private String title;
  String value;
  Font valueFont = Theme.axisFont;
  boolean valueVisibleAlways;
  private OverlayPanel window;
  
  public ValueRow(OverlayPanel window, String title) {
    super();
    this.window = window;
    this.title = title;
    value = "";
    valueVisibleAlways = true;
  }
  
  public final void setValue(String value) {
    if (value == null) value = "";
    this.value = value;
    if (!valueVisibleAlways) {
      setVisible(!"".equals(value));
    }
  }

  public final Dimension getPreferredSize() {
    return getMaximumSize();
  }

  public final Dimension getMaximumSize() {
    // The width is the frame width minus 40 px on each side; for example, 500 gives 420.
    return new Dimension(window.frame.getWidth() - (sideInset << 1), rowHeight);
  }

  public final Dimension getMinimumSize() {
    return getMaximumSize();
  }
  
  protected final void paintComponent(Graphics g) {
    Graphics2D g2 = (Graphics2D) g;
    g2.setPaint(Theme.panelDark);
    g2.drawLine(0,getHeight() - 1,getWidth(), getHeight() - 1);
    g2.setFont(Theme.axisFont);
    g2.setColor(Theme.lightGray);
    ImageUtil.drawSpacedString(g2,title,labelMargin,textBaseline,2);
    final int m = 0;
    g2.setFont(valueFont);
    final int valueWidth = ImageUtil.measureSpacedWidth(g2, value,2);
    int end = getWidth() - (valueWidth + labelMargin);
    // The value is right-aligned 4 px from the edge, but never starts left of valueWidth + 19; for
    // example, width 420 and valueWidth 100 give max(316, 119) = 316.
    int start = Math.max(end, valueWidth + labelMargin + 15);
    ImageUtil.drawSpacedString(g2,value,start,textBaseline,2);
  }
}
