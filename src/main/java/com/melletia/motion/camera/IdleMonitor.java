/*
 * Timer task that switches live view off on the playback session when the camera goes quiet. Each
 * registered camera event recorded in onEvent marks activity and pushes an expiry time ahead by
 * the configured shutoff minutes. Each call to run, if motion shutoff is enabled, samples the
 * displayed image on a 25-pixel grid and counts a large colour change as activity. When two
 * minutes pass without activity, or the event expiry passes, live view is turned off on
 * video-capable sessions and the expiry is cleared.
 */
package com.melletia.motion.camera;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.event.CameraEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.FrameEvent;
import com.melletia.motion.event.SettingsChangedEvent;
import com.melletia.motion.event.StatusEvent;
import com.melletia.motion.event.ValueEvent;
import com.melletia.motion.event.ProgressEvent;

import java.awt.image.BufferedImage;
import java.util.TimerTask;

public final class IdleMonitor extends TimerTask implements EventListener {

  private StopMotionApp app;

  public IdleMonitor(StopMotionApp app) {
    this.app = app;
    listen();

    lastActivity = System.currentTimeMillis();
  }

  /** Registers for the camera activity events (again, after a closed scene cleared the event bus). */
  final void listen() {
    EventBus.register(CameraEvent.class, this);
    EventBus.register(FrameEvent.class, this);
    EventBus.register(StatusEvent.class, this);
    EventBus.register(SettingsChangedEvent.class, this);
    EventBus.register(ValueEvent.class, this);
    EventBus.register(ProgressEvent.class, this);
  }

  /**
   * Zero means no expiry is pending; onEvent sets it and a shutoff clears it.
   */
  private long expiresAt = 0;
  private long lastActivity;
  /**
   * ARGB samples from the previous run, null until an image has been sampled once.
   */
  private int[] lastSample = null;

  public final void run() {
    // Turn off live view when the picture has not changed for 2 minutes
    boolean idleTimedOut = false;

    if (app.getSettings().isMotionShutoff()) {
      AnimationWindow window = app.getAnimationWindow();
      if (window !=null) {
        BufferedImage image = window.getViewPanel().getCurrentImage();
        if (image != null) {
          int sampleSize = 25;
          boolean change = false;
          // One slot per full 25-pixel cell, e.g. a 640x426 image gives 25 * 17 = 425 slots.
          int[] newSample = new int[(image.getWidth() / sampleSize) * (image.getHeight() / sampleSize)];
          int m = 0;
          // y walks columns and x walks rows, matching getRGB(x, y); for 640x426 the loops reach
          // 26 * 18 = 468 points, so the m check stops filling once the 425 slots are full.
          for (int y = 0; y < image.getWidth(); y += sampleSize) {
            for (int x = 0; x < image.getHeight() && m != newSample.length; x += sampleSize) {
              newSample[m++] = image.getRGB(y, x);
            }
          }
          if (lastSample != null && lastSample.length == newSample.length) {
            for (int i = 0; i < lastSample.length ; i++) {
              // Channels are unpacked from ARGB; the unsigned shift keeps alpha in 0-255.
              int sa = (lastSample[i] >>> 24);
              int sr = (int) ((lastSample[i] >> 16) & 0xFF);
              int sg = (int) ((lastSample[i] >> 8) & 0xFF);
              int sb = (int) (lastSample[i] & 0xFF);
              
              int ca = (newSample[i] >>> 24);
              int cr = (int) ((newSample[i] >> 16) & 0xFF);
              int cg = (int) ((newSample[i] >> 8) & 0xFF);
              int cb = (int) (newSample[i] & 0xFF);
  
              int a = ca - sa;
              int r = cr - sr;
              int g = cg - sg;
              int b = cb - sb;
              // Squared distance over all four channels must exceed 22500: a red change of 151
              // alone counts, while changes of 80 in three channels (19200) do not.
              int d = a * a + r * r + g * g + b * b;
              if (d > 150 * 150) {
                change = true;
                break;
              }
            }
          }
          else {
            change = true; // Different sample size so assume different image.
          }
          if (change) {
            lastActivity = System.currentTimeMillis();
          }
          // Stored on every sample so the next run compares against the latest image.
          lastSample = newSample;
        }
      }
      // Stays false when motion shutoff is disabled, so then only the event expiry can stop live
      // view.
      idleTimedOut = lastActivity + 120000 < System.currentTimeMillis();
    }

    boolean expired = (expiresAt != 0)
        && (System.currentTimeMillis() > expiresAt);
    
    if (idleTimedOut || expired) {
      LiveViewSource session = app.getPlaybackSession();
      // Only sessions that implement VideoCapable and report video are switched off, but the
      // expiry is cleared either way, so it fires once per event burst.
      if (session != null &&
          session instanceof VideoCapable &&
          ((VideoCapable) session).hasVideo()) {
        session.setLiveView(false);
      }
      expiresAt = 0;
    }
  }

  public final void onEvent(Event e) {
    // Any camera activity resets the idle timer and sets a new expiry time.
    lastActivity = System.currentTimeMillis();
    // A shutoff setting of 5 minutes puts the expiry 300000 ms ahead.
    expiresAt = System.currentTimeMillis() + app.getSettings().getShutoffMinutes()
        * 60000;
  }
}
