package com.melletia.motion.camera;

/**
 * Camera which is capable, but perhaps not currently configured for, video capture.
 * 
 */
public interface VideoCapable {
  /**
   * 
   * @return truth value, true: this camera does have the capability to record video. 
   */
  public boolean hasVideo();
}
