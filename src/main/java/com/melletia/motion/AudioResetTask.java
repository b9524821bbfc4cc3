package com.melletia.motion;

/**
 * A task that clears the source, output and stream of the audio options and resets them.
 */
public class AudioResetTask implements Runnable {

    final AudioOptions options;

    public AudioResetTask(AudioOptions opts) {
        this.options = opts;
    }

    public void run() {
        options.source = null;
        options.output = null;
        options.stream = null;
        options.reset();
    }
}
