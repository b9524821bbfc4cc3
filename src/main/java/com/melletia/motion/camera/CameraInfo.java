/*
 * Describes one camera found by a capture backend, with flags for selection, zoom and enablement
 * plus a userData slot the caller owns. Identity is the pair of name and backend: equals, hashCode
 * and compareTo all build on these two fields, so instances work as hash keys and sort by their
 * combined text.
 */
package com.melletia.motion.camera;

public final class CameraInfo implements Comparable {

  String name;
  CaptureBackend backend;
  boolean selectable;
  boolean zoomable;
  boolean enabled;
  // Arbitrary data attached by the caller.
  Object userData;

  public CameraInfo(String name, CaptureBackend backend, boolean selectable) {
    this(name, backend, false, true, false);
  }

  public CameraInfo(String name, CaptureBackend backend, boolean selectable, boolean zoomable, boolean enabled) {
    this.name = name;
    this.backend = backend;
    this.selectable = selectable;
    this.zoomable = zoomable;
    this.enabled = enabled;
  }

  public final String toString() {
    return name;
  }

  public final boolean equals(Object obj) {
    if (obj instanceof CameraInfo) {
      CameraInfo info = (CameraInfo) obj;
      if (info.name.equals(name) && (info.backend == backend)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Hashes the same name-plus-backend text that equals compares, so equal instances get equal hash
   * codes; a null backend throws a NullPointerException here.
   */
  public final int hashCode() {
    String s = name + backend.name();
    return s.hashCode();
  }

  public final String getName() {
    return name;
  }

  public final CaptureBackend getBackend() {
    return backend;
  }

  public final boolean isZoomable() {
    return zoomable;
  }

  public final Object getUserData() {
    return userData;
  }

  public final void setUserData(Object userData) {
    this.userData = userData;
  }

  /**
   * Orders by the concatenated key; for example, name "Cam" with backend MacCapture gives
   * "CamMacCapture". Passing anything that is not a CameraInfo throws ClassCastException.
   */
  public final int compareTo(Object o) {
    CameraInfo other = (CameraInfo) o;
    String thisKey = name + backend.name();
    String otherKey = other.name + other.backend.name();
    return thisKey.compareTo(otherKey);
  }

}
