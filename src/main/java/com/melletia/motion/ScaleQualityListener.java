/*
 * Sets the scene's video scale quality flag from the preferences combo box; the first entry sets
 * it true and any other entry sets it false.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.PreferencesDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScaleQualityListener implements ActionListener
{
    final PreferencesDialog owner;
    ScaleQualityListener(PreferencesDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.document.getScene().setVideoScaleQuality(owner.scalingCombo.getSelectedIndex() == 0);
    }
}
