/*
 * Enables the custom width and height fields only while the custom resolution box is checked, and
 * re-checks this on every action event.
 */
package com.melletia.motion.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EnableWithCheckListener implements ActionListener
{
    private PreferencesDialog panel;

    EnableWithCheckListener(PreferencesDialog source)
    {
        panel = source;
    }

    public final void actionPerformed(ActionEvent e)
    {
        panel.customWidthField.setEnabled(panel.customResolutionBox.isSelected());
        panel.customHeightField.setEnabled(panel.customResolutionBox.isSelected());
    }

}
