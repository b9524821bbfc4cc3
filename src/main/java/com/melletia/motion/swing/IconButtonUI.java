/*
 * Paints a button as its image alone, with no border line and no background fill, and moves the
 * image down one pixel while the button is pressed.
 */
package com.melletia.motion.swing;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

public class IconButtonUI extends BasicButtonUI
{
    public static ComponentUI createUI(JComponent jComponent)
    {
        return new IconButtonUI();
    }

    protected void installDefaults(AbstractButton abstractButton)
    {
        super.installDefaults(abstractButton);
        abstractButton.setBorderPainted(false);
        abstractButton.setOpaque(false);
        abstractButton.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
	}

    protected void paintIcon(Graphics graphics, JComponent jComponent, Rectangle rectangle)
    {
        AbstractButton abstractButton = (AbstractButton) jComponent;

        // The icon must be an ImageIcon. The image is drawn at the position BasicButtonUI
        // computed, with the button as the observer so it repaints when the image finishes
        // loading.
        ImageIcon imageIcon = (ImageIcon) abstractButton.getIcon();
        int y = rectangle.y;
        if(abstractButton.getModel().isPressed())
        {
            y += 1;
        }

        graphics.drawImage(imageIcon.getImage(), rectangle.x, y, abstractButton);
    }
}
