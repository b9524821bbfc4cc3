/*
 * Shoots a fixed number of frames at a set interval, and uses a ProgressDialog for countdowns,
 * progress and cancellation. It first waits out any start delay. For each frame it then waits
 * until that frame's time slot, shoots, reports progress and waits for the app to finish shooting
 * and become ready. The finally block hides and disposes the dialog however run ends, including a
 * cancel or an exception.
 */
package com.melletia.motion;

import com.melletia.motion.widget.ProgressDialog;

import java.util.TimerTask;
import java.util.logging.Logger;

final class CaptureTask extends TimerTask {

    private AnimationWindow frame;
    
    private ProgressDialog dialog;
    
    private double seconds, interval;
    
    private long startMillis;
    
    private int frames;
    
    CaptureTask(AnimationWindow frame,
        ProgressDialog dialog, double seconds, long startMillis,
        double interval, int frames) {
      this.frame = frame;
      this.dialog = dialog;
      this.seconds = seconds;
      this.startMillis = startMillis;
      this.interval = interval;
      this.frames = frames;
    }

    @Override
    public final void run() {
        try {
            dialog.updateProgress(0);

            // Wait for the start delay before the first frame
            if (seconds > 0) {
              // Remaining delay is the start time plus the delay in seconds, minus now, all in
              // milliseconds on the nanoTime clock; startMillis 10000, seconds 2.5 and now 11000
              // give 1500 ms. startMillis has to be on that same clock for the result to mean time
              // remaining.
              long delay = startMillis
                  + (long) (seconds * 1000) - (System.nanoTime() / 1000000);
              if (delay > 0) dialog.waitWithCountdown(delay, true);
            }
            
            long before = System.nanoTime() / 1000000;
            long msInterval = (long) (interval * 1000);

            for (int i = 0; i < this.frames; i++) {
                Logger.global.info("FRAME " + i);
                if (dialog.isCancelled())
                  return;

                // Wait any interval unless it is first frame
                if (i > 0 && msInterval > 0) {
                    // Each wait is measured from the fixed time taken before the loop, not from
                    // the last shot, so time spent shooting is absorbed and delays do not add up.
                    // With a 2 s interval, frame 3 is due 6000 ms after that time; if 5200 ms have
                    // passed, it waits 800 ms.
                    long wait = msInterval * i - ((System.nanoTime() / 1000000) - before);
                    
                    if (wait > 0) dialog.waitWithCountdown(wait, true); 
                       
                }
                // Checking again after the countdown lets a cancel during the wait skip the shot.
                if (dialog.isCancelled()) return;

                frame.app.shootFrame();
                long start = System.currentTimeMillis();
                dialog.updateProgress(i + 1);
                if (dialog.isCancelled()) return;
                
                // Wait until the app is ready again, for at most five minutes
                if (frame.app.getCaptureDevice() != null)
                  dialog.waitWithCountdown(250, false);
                // Spins with Thread.yield while the app is shooting or not ready, and stops early
                // on cancel or once 300000 ms have passed since the shot.
                while ((frame.app.isShooting() || !frame.app.isReady())
                    && !dialog.isCancelled()
                    && (System.currentTimeMillis() - start) <= 300000)
                  Thread.yield();

                // Short pause after each frame
                dialog.waitWithCountdown(500, false);
                
            }

        } finally {
          // Runs on every exit path, so the dialog is closed even when a cancel returns early.
          dialog.setVisible(false);
          dialog.dispose();
        }
    }
}
