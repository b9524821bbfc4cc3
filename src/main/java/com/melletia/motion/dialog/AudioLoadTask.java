package com.melletia.motion.dialog;

import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.widget.BackgroundTasks;

import java.io.File;
import java.util.TimerTask;

/**
 * Loads the file into the panel. When the clip runs longer than the frames that fit, trimming is
 * handed to a ClipAudioTask, run later on the Swing thread.
 */
final class AudioLoadTask extends TimerTask {

    final AudioEditorPanel panel;
    private File file;

    AudioLoadTask(AudioEditorPanel panel, File file) {
        this.panel = panel;
        this.file = file;
    }

    @Override
    public final void run() {
        this.panel.loadAudioFile(this.file);
        AudioTrack zFrontLoad;
        if ((zFrontLoad = this.panel.getClip()) != null) {
            long fullLengthMicros = zFrontLoad.getMicrosecondLength();
            // Example: at 24 fps one frame lasts 1,000,000/24 ≈ 41,667 µs, so a 2 s clip needs
            // ceil(48.0) = 48 frames.
            double microsPerVisibleFrame = ((1000 * 1000) / ((double)panel.getFrameRate()));
            int expectedFrames = (int)Math.ceil(fullLengthMicros / microsPerVisibleFrame);
            int maxLengthInFrames;
            // Integer division by pixels per frame. A zero value there throws ArithmeticException.
            maxLengthInFrames = 1 + (panel.getFrameCount() - panel.getStartFrame()) / panel.getPixelsPerFrame();
            if (maxLengthInFrames < expectedFrames) {
	            BackgroundTasks.invokeLater(new ClipAudioTask(
                            this,
                            zFrontLoad,
                            microsPerVisibleFrame,
                            maxLengthInFrames));
            }
        }
    }
}
