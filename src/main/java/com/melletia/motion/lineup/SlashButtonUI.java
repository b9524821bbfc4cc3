/*
 * Paints a 32-by-32 button face as a diagonal slash, drawn in black and then in white.
 */
package com.melletia.motion.lineup;

import com.melletia.motion.ButtonBorderUI;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;

public final class SlashButtonUI extends ButtonBorderUI {

    public SlashButtonUI(AbstractButton button, boolean contour) {
        super(button, 32, 32, false);
    }

    @Override
    public final void paintContent(Graphics2D g2d) {

        g2d.setColor(Color.BLACK);
        drawSlash(g2d, 0, 0);

        g2d.setColor(Color.WHITE);
        drawSlash(g2d, 1, 1);
    }

    private static void drawSlash(Graphics2D g2d, int x, int y) {

        // Two adjacent one-pixel lines running from lower left to upper right give the slash a
        // two-pixel thickness.
        g2d.drawLine(8, 23, 24, 7);
        g2d.drawLine(8, 24, 24, 8);
        
    }
}
