/*
 * Paints a single diagonal line, two pixels thick, from lower left to upper right on a 32 by 32
 * button face. It is drawn first in black and then in white one pixel down and right, so the black
 * copy shows as a shadow.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;

/**
 * Paints a thick diagonal stroke with a drop shadow.
 */
public class CrossIconPainter
extends ButtonBorderUI
{
    public CrossIconPainter( AbstractButton b, boolean fill )
    {
        super( b, 32, 32, fill );
    }
    @Override
    public void paintContent( Graphics2D g2 )
    {
        // dropshadow
        g2.setColor( Color.BLACK );
        this.drawCross( g2, 0, 0 );
        g2.setColor( Color.WHITE );
        this.drawCross( g2, 1, 1 );
    }
    public void drawCross( Graphics2D g2, int dx, int dy )
    {
        int hw = 8;
        int cx = dx + 16;
        int cy = dy + 15;
        // With hw 8 and no offset this runs from (8,23) to (24,7); the next line repeats it one
        // pixel lower to thicken it.
        g2.drawLine( cx - hw, cy + hw, cx + hw, cy - hw );
        g2.drawLine( cx - hw, cy + hw + 1, cx + hw, cy - hw + 1 );
    }
}
