/*
 * Timer task that asks the controller's current video camera to schedule a capture, but only when
 * that camera is a PreviewStills; other sources are left alone.
 */
package com.melletia.motion.camera;

import java.util.TimerTask;

final class RefreshTask extends TimerTask {
  private CameraManager controller;

  RefreshTask(CameraManager controller) {
    this.controller = controller;
  }

  public final void run() {
    LiveViewSource src = controller.videoCamera;
    if (src instanceof PreviewStills) {
      PreviewStills cam = (PreviewStills) src;
      cam.scheduleCapture();
    }
  }
}
