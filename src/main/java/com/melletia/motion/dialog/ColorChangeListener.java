/*
 * Updates a swatch panel's background to the chooser's current color on every change event, so the
 * swatch always shows the chosen color.
 */
package com.melletia.motion.dialog;

import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ColorChangeListener implements ChangeListener
{
    private JPanel swatch;
    private JColorChooser chooser;

    ColorChangeListener(ColorChooserDialog d, JPanel panel, JColorChooser colorChooser)
    {
        swatch = panel;
        chooser = colorChooser;
    }

    public final void stateChanged(ChangeEvent e)
    {
        swatch.setBackground(chooser.getColor());
    }
}
