package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.camera.canon.ICanonEventListener;

import java.io.Serializable;

public class CanonEventDispatcher implements ICanonEventListener, Serializable {

  public boolean progressCallback(int param1, int progress) {
    EventBus.post(new IndexedValue(Engine.eventSource,progress));
    return false;
  }

  public int handleObjectEvent(int objectRef, int eventID, int data) {
    if (eventID == 520) {
      EventBus.post(new Range(Engine.eventSource, objectRef, data));
    }
    return 0;
  }

  public int handlePropertyEvent(int eventID, int param, int propertyID, int context) {
    return 0;
  }

  public int handleStateEvent(int context, int eventID, int param) {
    if (eventID == 769) {
      EventBus.post(new ShutdownEvent(Engine.eventSource));
      if (!GlobalFlags.enabled) return 0;
    }
    if (eventID == 773) {
      CaptureErrorType mode = CaptureErrorType.UNKNOWN;
      if (param==36097) {
        mode = CaptureErrorType.FOCUS;
      }
      if (param==36099) {
        mode = CaptureErrorType.MIRROR;
      }
      EventBus.post(new TypedEvent(Engine.eventSource, mode));
      if (!GlobalFlags.enabled) return 0;
    }
    if (eventID==771 && param < 90) {
      EventBus.post(new ShutdownWarningEvent(Engine.eventSource));
    }
    return 0;
  }
}
