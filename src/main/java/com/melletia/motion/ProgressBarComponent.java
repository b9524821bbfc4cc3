/*
 * Fixed 200 by 12 bar that fills a share of its width, taken from a 0 to 100 progress value, over
 * a black background.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

class ProgressBarComponent extends JComponent {

    int progress;
    Color fillColor;
    Color borderColor;

    public ProgressBarComponent() {
        super();
        Dimension size = new Dimension(200, 12);
        setPreferredSize(size);
        setMaximumSize(size);
        setMinimumSize(size);
        progress = 0;
        fillColor = Theme.getShade(50);
        borderColor = Theme.getShade(35);
    }

    protected void paintComponent(Graphics g) {
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Integer math truncates: at 33 percent of 200 pixels the fill is 66; progress is not
        // clamped here, and a negative width fills nothing.
        int width = (progress * getWidth()) / 100;
        g.setColor(fillColor);
        g.fillRect(0, 0, width, getHeight());
        g.setColor(borderColor);
        // The border is drawn last and inset by one pixel, so it stays on top of the fill and
        // inside the bounds.
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }
}
