/*
 * TitledBorder that paints an antialiased rounded box in three theme colours: a filled background,
 * an outline, and a second outline shifted one pixel down.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.border.TitledBorder;

public class RoundedTitledBorder extends TitledBorder {
    Color fillColor = Theme.color(71);
    Color outlineColor = Theme.color(30);
    Color innerColor = Theme.color(60);

    public RoundedTitledBorder(String title) {
        super(title);
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Graphics2D g2 = (Graphics2D)g;

        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g2.setColor(fillColor);
        g2.fillRoundRect(x, y, width - 1, height - 1, 10, 6);

        g2.setColor(outlineColor);

        // drawRoundRect covers width + 1 pixels, so subtracting one keeps the right and bottom
        // edges inside the area; arcs are 10 wide and 6 high.
        g2.drawRoundRect(x, y, width - 1, height - 1, 10, 6);
        g2.setColor(innerColor);
        // Starting at y + 1 with height - 2, this outline ends on the same bottom row as the first
        // but sits one pixel lower at the top.
        g2.drawRoundRect(x, y + 1, width - 1, height - 2, 10, 6);  
    }
}
