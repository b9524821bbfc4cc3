package com.melletia.motion.lineup;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;

import com.melletia.motion.ButtonBorderUI;

/**
 * A button look that paints a white circle at the center of the button.
 * 
 */
public final class CircleButton extends ButtonBorderUI {

    /**
     * The diameter of the circle drawn at the center of the button.
     */
    private int Diameter;

    /**
     * Creates a circle button look for the button specified.
     * 
     * @param button
     *            The button hosting the look.
     * @param diameter
     *            The diameter of the circle graphic.
     * @param withSavePreference
     *            Passed on to the superclass.
     */
    public CircleButton(AbstractButton button, int diameter, boolean withSavePreference) {

        // Pass the button up the chain.
        super(button, 24, 24, withSavePreference);

        // Grab the diameter.
        this.Diameter = diameter;
        // The button image is rendered once here at 24x24, so changing the diameter later has no
        // visible effect until the buffer is rendered again.
        updateImage(button, 24, 24);
    }

    /**
     * Paints the circle at the center of the button.
     * 
     * @param g2D
     *            The graphics context to draw images into.
     */
    @Override
    public final void paintContent(Graphics2D g2D) {

        // Compute the spacing for the graphics.
        int radius = Diameter / 2;
        // The center is taken from the buffer size, 24x24 here, so it lands at 12,12.
        int centerX = this.image.getWidth() / 2;
        int centerY = this.image.getHeight() / 2;

        g2D.setColor(Color.WHITE);

        // Paint a circle graphic at the center of the button.
        g2D.fillOval(centerX - radius, centerY - radius, radius << 1, Diameter);
    }
}
