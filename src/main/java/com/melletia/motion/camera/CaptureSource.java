/*
 * Contract for a camera that shoots stills, either into a take or returned as an image, that can
 * be released, and that exposes named string settings with their options and sub-settings.
 */
package com.melletia.motion.camera;

import com.melletia.motion.Take;

import java.awt.Image;

public interface CaptureSource {

  CameraInfo getSettings();
  
  void captureImage(Take take, boolean singleShot);
  Image takePicture();

  void release();

  String[] listSettings();
  String getSetting(String name);
  String[]  getSettingOptions(String name);
  void setSetting(String name, String value);
  String[] getSubSettings(String camera, String name);
}
