/*
 * Paints a toggle button as a flat tile. When selected, it gets a light fill with darker lines on
 * its left and right edges; otherwise it gets the component background. BasicToggleButtonUI then
 * draws the icon and text on top. installDefaults centers the text below the icon, with padding of
 * 8, 16, 6 and 16 pixels.
 */
package com.melletia.motion.swing;

import com.melletia.motion.Theme;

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

public class PreferencesButtonUI extends BasicToggleButtonUI
{
    private Color selectedFillColor = Theme.gray(200);
    private Color selectedBorderColor = Theme.gray(100);

    public static ComponentUI createUI(JComponent jComponent)
    {
        return new PreferencesButtonUI();
    }

    protected void installDefaults(AbstractButton abstractButton)
    {
        abstractButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        abstractButton.setHorizontalTextPosition(SwingConstants.CENTER);
        abstractButton.setBackground(Theme.gray(240));
        abstractButton.setFont(Theme.preferencesButtonFont);
        abstractButton.setBorder(BorderFactory.createEmptyBorder(8, 16, 6, 16));
        abstractButton.setForeground(Theme.gray(30));
    }

    public void paint(Graphics graphics, JComponent component)
    {
        // The component must be a JToggleButton; other buttons fail this cast.
        JToggleButton toggleButton = (JToggleButton) component;

        Graphics2D g2d = (Graphics2D) graphics;

        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        if(toggleButton.getModel().isSelected())
        {
            g2d.setColor(this.selectedFillColor);
        }
        else
        {
            g2d.setColor(component.getBackground());
        }

        g2d.fillRect(0, 0, toggleButton.getWidth(), toggleButton.getHeight());

        if(toggleButton.getModel().isSelected())
        {
            g2d.setColor(this.selectedBorderColor);
            // The lines at columns 0 and width - 1 stay inside the bounds, for example columns 0
            // and 79 on an 80-pixel button.
            g2d.drawLine(0,0,0,toggleButton.getHeight() -1);
            g2d.drawLine(toggleButton.getWidth() -1,0,toggleButton.getWidth() -1,toggleButton.getHeight() -1);
        }

        // Called last so the inherited icon and text painting lands over the fill.
        super.paint(graphics, component);
    }
}
