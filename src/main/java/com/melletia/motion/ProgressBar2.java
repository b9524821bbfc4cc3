/*
 * A bar 16 pixels high and as wide as its parent. Each time it paints, it fills a charcoal share
 * proportional to the overlay panel's scrollOffset, read as a percentage, inside a dark gray
 * border.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

final class ProgressBar2 extends JComponent {

    private int height = 16;

    private int percent = 0;

    private OverlayPanel model;

    public ProgressBar2(OverlayPanel model) {
        super();
        this.model = model;
        setOpaque(true);
    }

    public final Dimension getPreferredSize() {
        return getMaximumSize();
    }

    public final Dimension getMaximumSize() {
        // Relies on getParent, so sizes can be asked only once the bar is in a container; the
        // preferred, minimum and maximum sizes all equal this.
        return new Dimension(getParent().getWidth(), height);
    }

    public final Dimension getMinimumSize() {
        return getMaximumSize();
    }

    protected final void paintComponent(Graphics g) {
        Graphics2D g2;

        g2 = (Graphics2D) g;

      // Clear the rectangle
      g2.setColor(Color.BLACK);
      g2.fillRect(0, 0, getWidth(), getHeight());
      
      // Width is scrollOffset percent of the bar: 40 on a 250-pixel bar gives 40*250/100 = 100
      // pixels; multiplying before dividing keeps the integer result exact.
      int barWidth = model.scrollOffset * getWidth() / 100;

      g2.setColor(Theme.charcoal);
      // The fill is inset one pixel at the top and bottom so it stays inside the border drawn
      // last.
      g2.fillRect(0, 1, barWidth, getHeight() - 2);

      g2.setColor(Theme.darkGray);
      g2.drawLine(barWidth, 0, barWidth, getHeight());

      g2.setColor(Theme.darkGray);
      g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }
}
