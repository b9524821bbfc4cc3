/*
 * Contract for a camera that streams live view: fetch frames and their display size, toggle live
 * view, check frame readiness, release, and access named settings.
 */
package com.melletia.motion.camera;

import java.awt.Dimension;
import java.awt.Image;

public interface LiveViewSource {

  CameraInfo getSettings();
  Image getFrame();
  Dimension getDisplaySize();
  void setLiveView(boolean on);
  boolean isFrameReady();

  void release();

  void stopPreview();

  String[] getOptions();
  String getSetting(String name);
  String[]  getSettingOptions(String name);
  void setSetting(String name, String value);
  String[] getSubSettings(String camera, String name);
}
