/*
 * Timer task that reloads the frame cache from its folder's current listing and, when asked, sends
 * the host to the next frame to shoot; with no open scene session it does nothing.
 */
package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import java.io.File;
import java.util.TimerTask;
import java.util.logging.Logger;

final class FrameLoadTask extends TimerTask {

  private FrameCache owner;

  private boolean setFrameAfter;

  public FrameLoadTask(FrameCache frameCache, boolean setFrame) {
    this.owner = frameCache;
    this.setFrameAfter = setFrame;
  }

  public final void run() {
    Take session = owner.host.getSceneSession();
    if (session == null) {
      return;
    }

    File[] images = this.owner.folder.listFiles();
    owner.loadFolder(images, setFrameAfter);
    if (setFrameAfter) {
      SceneDocument.Scene scene = session.getScene();
      int frameNumber = scene.getStartFrame();
      // With frames present the target is the highest frame plus the increment, e.g. 12 + 1 = 13,
      // unless the scene's start frame is higher.
      if (owner.getMaxFrame() > 0) {
        frameNumber =
            Math.max(frameNumber, owner.getMaxFrame() + session.getClampedFrameIncrement());
      }

      Logger.global.info("SETTING FRAME # " + frameNumber);
      owner.host.gotoFrame(frameNumber);
    }
  }

}
