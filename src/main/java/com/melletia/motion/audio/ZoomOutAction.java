/*
 * Swing action that calls beginSelectionAt on the AudioEditorPanel with -1, each time it fires.
 */
package com.melletia.motion.audio;

import com.melletia.motion.dialog.AudioEditorPanel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ZoomOutAction extends AbstractAction {
    private AudioEditorPanel panel;

    public ZoomOutAction(AudioEditorPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        panel.beginSelectionAt(-1);
    }
}
