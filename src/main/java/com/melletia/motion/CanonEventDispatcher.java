/*
 * Turns camera SDK callbacks into application events posted on EventBus, each tagged with
 * CanonCamera.getSdk(). Progress, one object event code and three state event codes are forwarded,
 * and all other callbacks only return a default.
 */
package com.melletia.motion;

import com.melletia.motion.camera.CanonCamera;

import com.melletia.motion.event.EventBus;
import com.melletia.camera.canon.ICanonEventListener;

import java.io.Serializable;

public class CanonEventDispatcher implements ICanonEventListener, Serializable {

  /**
   * Only the progress value is forwarded and param1 is unused; the return value is always false.
   */
  public boolean progressCallback(int param1, int progress) {
    EventBus.post(new IndexedValue(CanonCamera.getSdk(),progress));
    return false;
  }

  public int handleObjectEvent(int objectRef, int eventID, int data) {
    if (eventID == 520) {
      EventBus.post(new Range(CanonCamera.getSdk(), objectRef, data));
    }
    return 0;
  }

  public int handlePropertyEvent(int eventID, int param, int propertyID, int context) {
    return 0;
  }

  public int handleStateEvent(int context, int eventID, int param) {
    if (eventID == 769) {
      EventBus.post(new ShutdownEvent(CanonCamera.getSdk()));
      if (!GlobalFlags.enabled) return 0;
    }
    // Any param other than the two matched values leaves the mode UNKNOWN.
    if (eventID == 773) {
      CaptureErrorType mode = CaptureErrorType.UNKNOWN;
      if (param==36097) {
        mode = CaptureErrorType.FOCUS;
      }
      if (param==36099) {
        mode = CaptureErrorType.MIRROR;
      }
      EventBus.post(new TypedEvent(CanonCamera.getSdk(), mode));
      if (!GlobalFlags.enabled) return 0;
    }
    // The warning needs param below 90, so 89 posts it and 90 does not.
    if (eventID==771 && param < 90) {
      EventBus.post(new ShutdownWarningEvent(CanonCamera.getSdk()));
    }
    return 0;
  }
}
