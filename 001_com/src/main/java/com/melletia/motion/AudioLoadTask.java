/*
 * Runs as a background job that takes a snapshot of the target frame with the chosen file, then
 * loads a non-empty file into the target's audio and updates it. An unsupported audio format is
 * logged as a warning.
 */
package com.melletia.motion;

import java.io.File;

import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.SwingUtilities;

 class AudioLoadTask implements Runnable {
    final File file;

    final AudioImportAction context;

    final Callback owner;

    private static final String text = "".intern();

    AudioLoadTask(AudioImportAction context, File file, Callback owner) {
        this.context = context;
        this.file = file;
        this.owner = owner;
    }

    @Override
    public void run() {
        Snapshot.take(context.target.frame, file);
        // A zero-length file skips the load, the update and the dialog hide, but the snapshot
        // above is still taken.
        if (file.length() > 0) {
            try {
                try {
                    context.target.audio.load(file);
                } finally {
                    // Sitting in finally, the dialog-hiding task is queued on the Swing thread
                    // even when load throws.
                    SwingUtilities.invokeLater(new HideDialogTask(this));
                }
                // This runs only after a successful load.
                context.target.audio.update();
            } catch (UnsupportedAudioFileException e) {
                Dragon.log.warning(text + e);
            }
        }
    }
}
