/*
 * Swing action that clears the panel's tracks and then asks the panel to switch playback to the
 * opposite of its current state. It passes along its stored wasPlaying flag, so the panel's
 * isPlaying is read after the tracks have been cleared.
 */
package com.melletia.motion.audio;

import com.melletia.motion.dialog.AudioEditorPanel;

import java.awt.event.ActionEvent;
import java.util.logging.Logger;

import javax.swing.AbstractAction;

public final class TogglePlayAction extends AbstractAction {
    private AudioEditorPanel panel;
    private boolean wasPlaying;

    public TogglePlayAction(AudioEditorPanel panel, boolean wasPlaying) {
        this.panel = panel;
        this.wasPlaying = false;
    }

    public void actionPerformed(ActionEvent e) {
        Logger.global.info("** TOGGLE");
        panel.clearTracks();
        panel.togglePlayback(!panel.isPlaying(), wasPlaying);
    }
}
