/*
 * Timer task that takes one still through CanonCameraCapture's shared capture object for its
 * owner. It posts a zero progress event, turns live view off and marks the owner paused, and
 * applies the still pass for its index unless it is a single shot. It then captures into
 * folder/fileName and waits until the app reports ready before unpausing and restoring live view.
 */
package com.melletia.motion.camera;

import com.melletia.motion.event.CameraDisconnectEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ProgressEvent;

import java.util.TimerTask;
import java.util.logging.Logger;

final class CaptureTask extends TimerTask {
  private boolean singleShot;
  private int index;
  private String folder;
  private String fileName;
  private CanonCameraCapture owner;

  CaptureTask(CanonCameraCapture owner, boolean singleShot, int index,
      String folder, String fileName) {
    this.owner = owner;
    this.singleShot = singleShot;
    this.index = index;
    this.folder = folder;
    this.fileName = fileName;
  }

  public final void run() {
    EventBus.post(new ProgressEvent(CanonCameraCapture.capture, 0));
    
    // Live view state is read before it is switched off so it can be restored after the capture.
    boolean resumeLiveView = owner.liveViewOn;
    owner.setLiveViewState(false, false);
    owner.paused = true;

    if (!singleShot) {
      owner.app.getPlaybackController().applyStillPass(index);
    }

    Logger.global.info("Capture " + folder
        + '/' + fileName);
    int err;
    // A non-zero result is reported as a disconnect, but the task still waits and restores the
    // owner's state afterwards.
    if ((err = CanonCameraCapture.capture.CaptureImage(owner.cameraIndex, folder,
        fileName)) != 0) {
      EventBus.post(new CameraDisconnectEvent(this));
    }

    // Interrupts are swallowed, so this loop ends only when the app becomes ready, polled every
    // 100 ms.
    while (!owner.app.isReady()) {
      try {
        Thread.sleep(100);
      }
      catch (InterruptedException e) {
      }
    }
    owner.paused = false;
    if (resumeLiveView) {
      // Make sure we are back to Live View mode
      owner.setLiveViewState(true, false);
    }
  }
}
