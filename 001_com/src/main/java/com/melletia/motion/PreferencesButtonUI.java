/*
 * Toggle-button look with the text centred below the icon on a themed background. paint fills the
 * whole button itself: selected buttons get their own fill colour and a vertical line at each side
 * edge. BasicToggleButtonUI then draws the icon and text over that fill.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class PreferencesButtonUI extends BasicToggleButtonUI {

    Color selectedColor = Theme.color(200);
    Color borderColor = Theme.color(100);

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.plaf.ComponentUI#createUI(javax.swing.JComponent)
     */
    public static ComponentUI createUI(JComponent c) {
        return new PreferencesButtonUI((JToggleButton)c);
    }

    public PreferencesButtonUI(JToggleButton b) {

    }

    /**
     * Sets its own defaults without calling super.installDefaults. The empty 8/16/6/16 border
     * gives the padding around icon and text.
     */
    protected void installDefaults(AbstractButton b) {
        b.setVerticalTextPosition(SwingConstants.BOTTOM);
        b.setHorizontalTextPosition(SwingConstants.CENTER);
        b.setBackground(Theme.color(240));
        b.setFont(Theme.buttonFont);
        b.setBorder(BorderFactory.createEmptyBorder(8, 16, 6, 16));
        b.setForeground(Theme.color(30));
    }

    public void paint(Graphics g, JComponent c) {
        JToggleButton b = (JToggleButton)c;
        Graphics2D g2 = (Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // When compat is set, a selected button takes the normal background colour, so only the
        // side lines below show the selection.
        if (b.getModel().isSelected()) {
            g2.setColor(selectedColor);
            if (GlobalFlags.compat)
                g2.setColor(c.getBackground());
        } else
            g2.setColor(c.getBackground());
        g2.fillRect(0, 0, b.getWidth(), b.getHeight());
        if (b.getModel().isSelected()) {
            g2.setColor(borderColor);
            // Both lines run the full height. For an 80x60 button they go from (0,0) to (0,59) and
            // from (79,0) to (79,59).
            g2.drawLine(0, 0, 0, b.getHeight() - 1);
            g2.drawLine(b.getWidth() - 1, 0, b.getWidth() - 1, b.getHeight() - 1);
        }
        // Draws icon and text over the fill. The text antialiasing hint set above still applies
        // because the same Graphics is passed on.
        super.paint(g, c);
    }
}
