/*
 * Queues a call to the audio editor panel's loadAudioFile with the file fixed at construction.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.AudioEditorPanel;

import java.io.File;

class FileLoadTask implements Runnable {
    final File file;

    final AudioEditorPanel owner;

    FileLoadTask(AudioEditorPanel owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    public void run() {
        owner.loadAudioFile(file);
    }
}
