/*
 * Sets the color chooser dialog's confirmed flag when its action fires; this class never clears
 * the flag.
 */
package com.melletia.motion.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FlagSetListener implements ActionListener {

    private ColorChooserDialog dialog;

    FlagSetListener(ColorChooserDialog d)
    {
        dialog = d;
    }

    public final void actionPerformed(ActionEvent e)
    {
        dialog.confirmed = true;
    }
}
