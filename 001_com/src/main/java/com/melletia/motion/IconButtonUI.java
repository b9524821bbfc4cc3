/*
 * Button look that paints only the button's image icon, with no painted border or background. The
 * icon moves down one pixel while the button is pressed.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

public class IconButtonUI extends BasicButtonUI {

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.plaf.ComponentUI#createUI(javax.swing.JComponent)
     */
    public static ComponentUI createUI(JComponent c) {
        return new IconButtonUI();
    }

    protected void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        b.setBorderPainted(false);
        b.setOpaque(false);
        // This border is never painted because borderPainted is false, but its one-pixel insets
        // still count in the button's layout size.
        b.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
    }

    protected void paintIcon(Graphics g, JComponent c, Rectangle iconRect) {
        AbstractButton b = (AbstractButton)c;
        // The cast requires the icon to be an ImageIcon. Drawing its raw image lets the pressed
        // state move it by one pixel.
        ImageIcon icon = (ImageIcon)b.getIcon();
        int index = iconRect.y;
        if (b.getModel().isPressed())
            ++index;
        g.drawImage(icon.getImage(), iconRect.x, index, b);
    }
}
