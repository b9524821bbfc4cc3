package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;

/**
 * A button look that draws a glyph with a shadow: the glyph is painted in black, then in white
 * one pixel down and right. Subclasses draw the glyph at the offset they are given.
 */
public abstract class IconPainter extends ButtonBorderUI
{
    public IconPainter(AbstractButton button, int width, int height, boolean drawLeftBorder)
    {
        super(button, width, height, drawLeftBorder);
    }

    public IconPainter(AbstractButton button, int width, int height, boolean drawLeftBorder, boolean drawTopBorder)
    {
        super(button, width, height, drawLeftBorder, drawTopBorder);
    }

    /**
     * The white pass is painted last so it covers the black one, which then shows only where the
     * one-pixel offset leaves it uncovered.
     */
    public void paintContent(Graphics2D g)
    {
        g.setColor(Color.BLACK);
        paintIcon(g, 0, 0);
        g.setColor(Color.WHITE);
        paintIcon(g, 1, 1);
    }

    /**
     * Draws in the current colour, which paintContent sets before each pass; x and y are 0 or 1.
     */
    public abstract void paintIcon(Graphics2D g, int x, int y);
}
