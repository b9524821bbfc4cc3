/*
 * Forwards camera progress and status callbacks to the EventBus as events tagged with
 * MochaWrapper.class. Status 1 and status 2 post different event types, and any other status posts
 * nothing. Every path returns 0.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.camera.olympus.MochaWrapper;
import com.melletia.camera.util.ICameraEventListener;

final class CameraCallbackHandler implements ICameraEventListener {
  @Override
  public int ProgressCallback(int progress) {
    // The progress value is carried unchanged inside the IndexedValue.
    EventBus.post(new IndexedValue(MochaWrapper.class, progress));
    return 0;
  }

  @Override
  public int StatusCallback(int status) {
    if (status == 1) {
      EventBus.post(new IdentityWrapper(MochaWrapper.class));
      if (!GlobalFlags.halt) {return 0;}
    }
    if (status == 2) {
      EventBus.post(new TypedEvent(MochaWrapper.class));
    }
    return 0;
  }
}
