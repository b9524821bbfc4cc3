package com.melletia.motion.lineup;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;

import com.melletia.motion.ButtonBorderUI;

/**
 * Paints a button with a color swatch icon.
 *
 */
public final class ColorSwatchIcon 
    extends ButtonBorderUI 
{

    private Color color;

    /** Constructs a new <code>ColorSwatchIcon</code> instance.
     *  @param button  the button
     *  @param c  the color
     *  @param bc  passed on to the base button UI. */
    public ColorSwatchIcon(
        AbstractButton button,
        Color c,
        boolean bc) 
    {
        // Icon buffer is 24 by 24; the swatch fills the centered 12 by 12 square.
        super (button, 24, 24, bc);

        this.color = c;

        // Rendered after the color is stored, since paintContent reads it.
        updateImage (button, 24, 24);
    }

    /** Paints the icon. */
    public final void paintContent (Graphics2D g) {
        g.setColor(color);
        g.fillRect(6, 6, 12, 12);
    }
}
