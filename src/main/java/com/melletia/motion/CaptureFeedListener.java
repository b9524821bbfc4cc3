/*
 * Writes a check box's selection into the capture-feed flag of one pass in the exposure panel's
 * scene, then marks the panel as modified.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.ExposurePanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Handles updates to configuration based upon selection status of check box.
 */
class CaptureFeedListener implements ActionListener
{
    final int index;
    final JCheckBox checkBox;
    final ExposurePanel owner;
    CaptureFeedListener(ExposurePanel owner, int index, JCheckBox checkBox)
    {
        this.owner = owner;
        this.index = index;
        this.checkBox = checkBox;
    }

    public void actionPerformed(ActionEvent e)
    {
        // The index fixed at construction picks which pass array entry receives the flag.
        owner.getScene().getPassArray(index).setCaptureFeed(checkBox.isSelected());
        owner.markModified();
    }
}
