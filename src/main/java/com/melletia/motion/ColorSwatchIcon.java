/*
 * Paints a button as a flat color swatch. The base class holds a cached image that is filled with
 * the swatch color, and while the button is selected or pressed a two-tone bevel is drawn over its
 * edges.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public class ColorSwatchIcon extends ButtonBorderUI {
    Color fillColor;
    Color highlightColor;
    Color shadowColor;

    public ColorSwatchIcon(AbstractButton button, Color fillColor, boolean shrink) {
        // The image is 11 wide when shrink is set and 12 otherwise, and 11 high in both cases.
        super(button, shrink ? 11 : 12, 11, false, false);
        this.fillColor = fillColor;
        // updateImage runs again here, after fillColor is assigned, so the cached swatch image
        // uses the chosen color.
        updateImage(button, shrink ? 11 : 12, 11);

        highlightColor = Theme.gray(190);
        shadowColor = Theme.gray(93);
    }

    @Override
    public void paintContent(Graphics2D graphics2d) {
        graphics2d.setColor(fillColor);
        graphics2d.fillRect(0, 0, 12, 11);
    }

    @Override
    public void paint(Graphics graphics, JComponent component) {
        AbstractButton button = (AbstractButton) component;

        Graphics2D graphics2d = (Graphics2D) graphics;
        graphics2d.drawImage(image, 0, 0, component);

        if (!button.getModel().isSelected() && !button.getModel().isPressed()) {
            return;
        } else {
            // The top and right edges are light and the left and bottom edges dark, which gives a
            // pressed-in look.
            graphics2d.setColor(highlightColor);
            graphics2d.drawLine(0, 0, button.getWidth() - 1, 0);
            graphics2d.drawLine(button.getWidth() - 1, 0, button.getWidth() - 1, button.getHeight() - 1);

            graphics2d.setColor(shadowColor);
            graphics2d.drawLine(0, 1, 0, button.getHeight() - 1);
            graphics2d.drawLine(0, button.getHeight() - 1, button.getWidth() - 2, button.getHeight() - 1);
        }
    }
}
