package com.melletia.motion;

import java.awt.Window;
import java.util.TimerTask;
import java.util.logging.Logger;

/**
 * Timer task that sets the scene session's layer as the overlay of the current image. A failure is
 * logged, not thrown. HideDialogTask hides the dialog shown while it loads (its owner).
 */
final class AudioLoadTask extends TimerTask {

  private StopMotionApp app;

  /** The dialog shown while the audio loads, or null. */
  Window owner;

  AudioLoadTask(StopMotionApp app) {
    this.app = app;
  }

  public final void run() {
    try {
      ImageFrame imageFrame = app.getSceneSession().getLayer();
      app.getAnimationWindow().getViewPanel().setOverlay(imageFrame);
    } catch (Exception e) {
      Logger.global.info("Could not load audio: " + e);
    }
  }

}
