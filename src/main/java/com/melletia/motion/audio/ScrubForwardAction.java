package com.melletia.motion.audio;

import com.melletia.motion.dialog.AudioEditorPanel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Scrubs the editor one frame forward; the counterpart of the -1 scrub of ZoomOutAction.
 */
public final class ScrubForwardAction extends AbstractAction {
    private AudioEditorPanel panel;

    public ScrubForwardAction(AudioEditorPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // Passes +1 where the counterpart passes -1; the panel decides what one step does.
        panel.beginSelectionAt(1);
    }
}
