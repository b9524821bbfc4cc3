/*
 * A timer task that passes its stored file to the panel's saveAndLoad when it fires, on the
 * timer's thread rather than the Swing event thread.
 */
package com.melletia.motion.dialog;

import java.io.File;
import java.util.TimerTask;

/**
 * This class saves and loads audio file.
 * 
 */
final class AudioLoadTask2 extends TimerTask {

    private AudioEditorPanel panel;
    private File file;

    AudioLoadTask2(AudioEditorPanel panel, File file) {
        super();
        this.panel = panel;
        this.file = file;
    }

    @Override
    public void run() {
        panel.saveAndLoad(file);
    }
}
