/*
 * Common contract each camera backend implements: capture to a file, switch live view, read a
 * frame.
 */
package com.melletia.motion.cameratest;

import java.awt.Image;

public interface CameraSession {

  public boolean capture(String fileName);
  public Image getLiveViewImage();
  public void setLiveView(boolean val);
  
}
