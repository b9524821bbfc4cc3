/*
 * Subclass of ImageCapture whose callbacks turn native progress and status codes into event bus
 * posts, with this object as source; both callbacks return 0.
 */
package com.melletia.motion.camera;

import com.melletia.camera.maccapture.ImageCapture;
import com.melletia.motion.event.CameraAddedEvent;
import com.melletia.motion.event.CameraDisconnectEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ProgressEvent;

import java.util.logging.Logger;

final class MacImageCapture extends ImageCapture {

  public final int ProgressCallback(int progress) {
    EventBus.post(new ProgressEvent(this, progress));
    return 0;
  }

  public final int StatusCallback(int newStatus) {
    Logger.global.info("STATUS " + newStatus);
    // Status 1, 2 and 3 post added, disconnect and capture events; other values are only logged.
    if (newStatus == 1) {
      EventBus.post(new CameraAddedEvent(this));
    }
    else if (newStatus == 2) {
      EventBus.post(new CameraDisconnectEvent(this));
    }
    else if (newStatus == 3) {
      EventBus.post(new CaptureEvent(this));
    }

    return 0;
  }
}
