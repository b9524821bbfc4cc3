package com.melletia.motion;

import com.melletia.motion.dialog.PreferencesDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A Swing action listener that changes the scene's video scale
 * quality when the quality selection is changed.
 */
class VideoQualityListener implements ActionListener
{
    final PreferencesDialog owner;

    /**
     * Creates a new instance of VideoQualityListener.
     *
     * @param owner  the editor holding the quality selection
     */
    VideoQualityListener(PreferencesDialog owner)
    {
        this.owner = owner;
    }

    /**
     * Changes the scene's video scale quality based on the
     * selection made by the user.
     *
     * @param evt  the event received from the selection.
     */
    public void actionPerformed(ActionEvent evt)
    {
        owner.document.getScene().setVideoScaleQuality(
            owner.scalingCombo.getSelectedIndex() == 0);
    }
}
