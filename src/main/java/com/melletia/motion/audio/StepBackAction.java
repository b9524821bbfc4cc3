/*
 * Swing action that asks the AudioEditorPanel to select the track one below the current selection,
 * passing the decremented index as is.
 */
package com.melletia.motion.audio;

import com.melletia.motion.dialog.AudioEditorPanel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class StepBackAction extends AbstractAction {
    private AudioEditorPanel panel;

    public StepBackAction(AudioEditorPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        panel.selectTrack(panel.getSelectedTrack() - 1);
    }
}
