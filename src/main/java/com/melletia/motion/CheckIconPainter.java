/*
 * Paints a check-style icon as a diagonal stroke placed relative to the given text origin, plus a
 * vertical line at the graphics origin.
 */
package com.melletia.motion;

import java.awt.Graphics2D;

import javax.swing.AbstractButton;

class CheckIconPainter extends IconPainter
{
    final StopMotionApp owner;
    
    CheckIconPainter(StopMotionApp owner, AbstractButton button, int width, int height,
            boolean transparent)
    {
        super(button, width, height, transparent);
        this.owner = owner;
    }
    
    @Override
    public void paintIcon(Graphics2D g, int textX, int textY)
    {
        // Moves the stroke start 4 pixels right and 3 pixels down from the supplied text position.
        textX += 4;
        textY += 3;

        g.drawLine(textX, textY + 12, textX + 14, textY);
        g.drawLine(0, 0, 0, 0 + 11 * 2);
    }
}
