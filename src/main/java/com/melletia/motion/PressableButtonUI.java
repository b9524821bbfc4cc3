/*
 * Button look that gives a pressed effect by drawing the icon and the text one pixel lower while
 * the model is pressed. The text is drawn centred on the whole button with antialiasing.
 */
package com.melletia.motion;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

public class PressableButtonUI extends BasicButtonUI {
    @Override
    protected void paintIcon(Graphics graphics, JComponent component, Rectangle iconRect) {
        // shift the icon down by one pixel while pressed
        if (component instanceof JButton && ((JButton)component).getModel().isPressed()) {
            // The rectangle is moved in place, so the superclass call below paints at the shifted
            // position.
            iconRect.setLocation(iconRect.x, iconRect.y + 1);
        }

        super.paintIcon(graphics, component, iconRect);
    }

    @Override
    protected void paintText(Graphics graphics, AbstractButton button, Rectangle textRect, String text) {
        graphics.setColor(button.getForeground());
        graphics.setFont(button.getFont());
        FontMetrics fontMetrics = graphics.getFontMetrics();
        Rectangle2D stringBounds = fontMetrics.getStringBounds(button.getText(), graphics);
        // Centring uses the full button size rather than textRect. For example, width 100 and text
        // width 40 give x = 30.
        int x = (int)(((double)button.getWidth() - stringBounds.getWidth()) / 2.0D);
        // Adding the ascent turns the top of the centred text box into the baseline drawString
        // expects. For example, height 24, text height 14 and ascent 11 give y = 5 + 11 = 16, or
        // 17 when pressed.
        int y = (int)(((double)button.getHeight() - stringBounds.getHeight()) / 2.0D + (double)fontMetrics.getAscent());
        if (button.getModel().isPressed()) {
            ++y;
        }

        Graphics2D graphics2D = (Graphics2D)graphics;
        graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.drawString(button.getText(), x, y);
    }
}
