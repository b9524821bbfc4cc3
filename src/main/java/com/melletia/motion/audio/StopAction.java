/*
 * Swing action that calls resetTimeline on the AudioEditorPanel it was created with, each time the
 * action fires.
 */
package com.melletia.motion.audio;

import com.melletia.motion.dialog.AudioEditorPanel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class StopAction extends AbstractAction {
    private AudioEditorPanel panel;

    public StopAction(AudioEditorPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        panel.resetTimeline();
    }
}
