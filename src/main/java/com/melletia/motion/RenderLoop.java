package com.melletia.motion;

/**
 * The preview pane's play thread: while the pane is playing it advances one frame per frame
 * interval, counted from the time playback started; a frame that is already late is skipped
 * without painting.
 */
final class RenderLoop implements Runnable {

    private PreviewPane view;

    RenderLoop(PreviewPane pane) {
        view = pane;
    }

    public final void run() {
        while (true) {
            long wait;

            synchronized (view.playThread) {
                try {
                    while (!view.playing) {
                        view.playThread.wait();
                    }

                    // Frame due time is playback start plus seekCount intervals: start 0, interval
                    // 40 ms, seekCount 3 gives 120 ms.
                    wait = (view.frameStartNanos + (view.seekCount * view.frameIntervalNanos)) -
                        System.nanoTime();

                    if (wait > 0L) {
                        // Waits the rest in millis and nanos, then checks again, since a notify or
                        // a pause may come first.
                        view.playThread.wait(wait / 1000000L, (int) (wait % 1000000L));

                        continue;
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }

            // Paints only if less than one interval late: 50 ms late with a 40 ms interval
            // advances without painting.
            view.advanceFrame(wait > -view.frameIntervalNanos);
        }
    }
}
