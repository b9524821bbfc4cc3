/*
 * Once the app has finished shooting and is ready, stops the still timer and checks whether the
 * take's feed cache holds an image at the given x, y position; if it does not, a warning message
 * is queued as not unique. While the app is busy, run returns without stopping the timer, so later
 * runs retry.
 */
package com.melletia.motion;

import java.util.TimerTask;
import java.util.logging.Logger;

public final class VerifyShotTask extends java.util.TimerTask {

    private Take session;
    private StopMotionApp app;
    private int x, y;
    
    public VerifyShotTask(StopMotionApp app, int y, int x) {
        this.app = app;
        this.y = y;
        this.x = x;
        // The take is read once here; if it is null, the first run stops the timer and does
        // nothing else.
        session = app.getSceneSession();
    }
    
    public final void run() {
      try {
        if (session == null) {
          app.stopStillTimer();
          return;
        }

        if (!app.isReady() || app.isShooting())
          return;

        app.stopStillTimer();

        session.feedCache.refresh();

        // Check if still frame was actually captured
        boolean hasStills = session.feedCache.hasStills();
        boolean hasCaptureSource = app.getCaptureDevice() != null;

        Logger.global.info("verify Capture hasStills " + hasStills);
        Logger.global.info("verify Capture hasCaptureSource " + hasCaptureSource);
        boolean hasImage;
        // With neither stills nor a capture device there is nothing to verify, so the shot counts
        // as present.
        if (!hasStills && !hasCaptureSource) {
          hasImage = true;
        } else {
          Logger.global.info("verify Capture hasImage " + x + ", " + y + " -> " + session.feedCache.hasImage(x, y));
          hasImage = session.feedCache.hasImage(x, y);
        }
        if (!hasImage)
          app.getAudioManager().add("Still image was not captured.", false);

      } catch (Exception e) {
        // Exceptions are only logged, so a failing check never escapes into the timer thread.
        Logger.global.info("Error in VerifyShotTask: " + e);
      }
    }
}
