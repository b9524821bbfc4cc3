package com.melletia.motion;

/**
 * The viewer's play thread: while the viewer is playing it advances one frame per frame interval,
 * counted from the time playback started; a frame that is already late is passed without painting.
 */
class PlaybackLoop implements Runnable {
    final AudioOptions view;

    PlaybackLoop(AudioOptions view) {
        this.view = view;
    }

    public void run() {
        while (true) {
            long wait;

            synchronized (view.playbackThread) {
                try {
                    while (!view.playing) {
                        view.playbackThread.wait();
                    }

                    // The deadline counts from playStartNanos, so a late frame does not push later
                    // ones back. With a 40 ms interval and 5 frames rendered, the next is due 200
                    // ms after start.
                    wait = (view.playStartNanos + (view.renderedFrames * view.frameIntervalNanos)) - System.nanoTime();

                    if (wait > 0L) {
                        // The wait is split into the milliseconds and the 0–999999 nanosecond rest
                        // that Object.wait takes. The loop goes back because the wait may end
                        // early on notify.
                        view.playbackThread.wait(wait / 1000000L, (int) (wait % 1000000L));

                        continue;
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the thread.
                    return;
                }
            }

            // Runs outside the lock. A frame less than one interval late is painted; a later one
            // only advances.
            view.advanceFrame(wait > -view.frameIntervalNanos);
        }
    }
}
