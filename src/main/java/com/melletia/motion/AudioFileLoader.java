/*
 * Loads an audio file through the ActionHost on whatever thread runs it, then refreshes the host's
 * view. A file in an unsupported format is reported on the Swing event thread through
 * UnsupportedAudioNotifier, and the view is not refreshed.
 */
package com.melletia.motion;

import java.io.File;

import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class AudioFileLoader implements Runnable {
    final File file;
    final JFileChooser chooser;
    final ActionHost player;

    AudioFileLoader(ActionHost player, File file, JFileChooser chooser) {
        this.player = player;
        this.file = file;
        this.chooser = chooser;
    }

    public void run() {
        try {
            player.loadAudio(file);
            player.updateView();
        } catch (UnsupportedAudioFileException e) {
            SwingUtilities.invokeLater(new UnsupportedAudioNotifier(this));
        }
    }
}
