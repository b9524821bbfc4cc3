/*
 * Timer task that takes a still from a capture source, scales it through the target PreviewStills
 * and stores it in that target's image field. Exceptions are printed instead of thrown, since an
 * exception escaping a TimerTask stops its Timer thread.
 */
package com.melletia.motion.camera;

import java.awt.Image;
import java.util.TimerTask;

final class LiveViewTask extends TimerTask {

  private PreviewStills target;
  private CaptureSource source;

  LiveViewTask(PreviewStills c, CaptureSource src) {
    this.target = c;
    this.source = src;
  }

  public final void run() {
    try {
      Image nextImage = source.takePicture();
      target.image = target.scaleImage(nextImage);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

}
