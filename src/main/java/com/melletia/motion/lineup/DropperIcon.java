package com.melletia.motion.lineup;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;

import com.melletia.motion.ButtonBorderUI;

/**
 * Paints a button with an icon of a dropper.
 *
 */
public final class DropperIcon 
    extends ButtonBorderUI 
{

    /** Constructs a <code>DropperIcon</code> instance. */
    public DropperIcon(AbstractButton button, boolean bc) 
    {
        // Fixed 32 by 32 buffer; the bc argument is not passed on, true is always used.
        super (button, 32, 32, true);
    }

    /** Paints the dropper icon to the specified image. */
    public final void paintContent (Graphics2D bufferGraphics) {
        bufferGraphics.setColor(Color.BLACK);
        // Black pass first, then white offset by one pixel, giving the glyph a dark drop shadow.
        drawDropper (bufferGraphics, 0, 0);

        bufferGraphics.setColor(Color.WHITE);
        drawDropper (bufferGraphics, 1, 1);
    }

    /**
     * Draws a dropper glyph at the specified offset relative to 0 in the 
     * specified graphics context.
     *
     * @param bufferGraphics  the graphics context.
     * @param dx              the x offset.
     * @param dy              the y offset.
     */
    private static void drawDropper (
        Graphics2D bufferGraphics, 
        int dx, 
        int dy) 
    {
        // Base point of the tip; the glyph spans about x 7 to 22 and y 7 to 22 before the offset.
        dx += 8;
        dy += 17;

        bufferGraphics.drawLine (dx + 0, dy + 0, dx + 10, dy - 10);
        bufferGraphics.drawLine (dx + 4, dy + 4, dx + 14, dy - 6);
        bufferGraphics.drawLine (dx + 0, dy + 0, dx + 4, dy + 4);
        bufferGraphics.drawLine (dx + 10, dy - 10, dx + 14, dy - 6);
        bufferGraphics.drawLine (dx + 0, dy + 0, dx - 1, dy + 5);
        bufferGraphics.drawLine (dx + 4, dy + 4, dx - 1, dy + 5);
    }
}
