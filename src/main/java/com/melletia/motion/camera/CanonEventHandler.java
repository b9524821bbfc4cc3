/*
 * Receives callbacks from the Canon EDS wrapper and republishes them on the EventBus, with this
 * handler as the event source. Progress values become ProgressEvents, and two specific state codes
 * become camera-added and camera-disconnect events.
 */
package com.melletia.motion.camera;

import com.melletia.camera.canon.CanonEdsWrapper;
import com.melletia.motion.event.CameraAddedEvent;
import com.melletia.motion.event.CameraDisconnectEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ProgressEvent;

/**
 * Events from Canon camera.
 */
final class CanonEventHandler extends CanonEdsWrapper {
  // Callback
  public boolean progressCallback(int progress) {
    Event ev = new ProgressEvent(this, progress);
    EventBus.post(ev);
    // Returns false after posting the event.
    return false;
  }

  @Override
  public int handleObjectEvent(int event, int obj) {
    super.handleObjectEvent(event, obj);
    return 0;
  }

  @Override
  public int handlePropertyEvent(int event, int property, int param) {
    super.handlePropertyEvent(event, property, param);
    return 0;
  }

  @Override
  public int handleStateEvent(int event, int param) {
    // After the superclass handling, only the two codes below produce bus events; every other
    // state code ends here with 0.
    super.handleStateEvent(event, param);
    // State event codes from the camera SDK
    if (event == 769) {
      EventBus.post(new CameraAddedEvent(this));
    } else if (event == 773) {
      EventBus.post(new CameraDisconnectEvent(this));
    }

    return 0;
  }
}
