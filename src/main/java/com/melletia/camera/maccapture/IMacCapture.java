/*
 * Declares a camera-control contract in which every per-camera operation takes the camera as a
 * long. It covers discovery, naming, capture, live view, properties, focus lock and zoom, and adds
 * a listener hook and two groups of int constants. Properties can be read and written by int code
 * or by String name, through paired overloads.
 */
package com.melletia.camera.maccapture;

public abstract interface IMacCapture
{
  /**
   * Three distinct int codes, 1 to 3, kept apart from the much larger property constants declared
   * after the methods.
   */
  public static final int kDeviceRemoved = 1;
  public static final int kCaptureFailed = 2;
  public static final int kWrongMode = 3;

  public abstract void setEventListener(IMacCaptureEventListener listener);

  public abstract int Initialize();

  public abstract long[] GetCameraList();

  public abstract String GetCameraName(long camera);

  public abstract int CaptureImage(long camera, String directory, String fileName);

  public abstract int SetLiveView(long camera, boolean enabled);

  public abstract byte[] GetLiveViewImage(long camera);

  public abstract void Idle(long camera);

  /**
   * The int overloads of GetPropertyOptions, GetProperty and SetProperty exchange int values. The
   * String overloads further down exchange String names and values.
   */
  public abstract int[] GetPropertyOptions(long camera, int property);

  public abstract int GetProperty(long camera, int property);

  public abstract void SetProperty(long camera, int property, int value);

  /**
   * Has the same parameters as SetProperty(long, int, int). The interface leaves the difference
   * between them to implementations.
   */
  public abstract void SetPropertyIfAvailable(long camera, int property, int value);

  public abstract String[] GetProperties(long camera);

  public abstract String[] GetPropertyOptions(long camera, String property);

  public abstract String GetProperty(long camera, String property);

  public abstract void SetProperty(long camera, String property, String value);

  public abstract void FocusLock(long camera, boolean locked);

  public abstract long SelectCamera(long camera);

  public abstract void ReleaseCamera(long camera);

  /**
   * Zoom bounds take no camera argument, while Zoom takes a camera and an int step count.
   */
  public abstract int getZoomMinimum();

  public abstract int getZoomMaximum();

  public abstract void Zoom(long camera, int steps);

  /**
   * Seventeen int constants named after camera properties, all with distinct values.
   */
  public static final int CANON_IMAGE_QUALITY = 53254;
  public static final int CANON_IMAGE_TYPE = 53255;
  public static final int CANON_IMAGE_SIZE = 53256;
  public static final int CANON_ISO = 53276;
  public static final int CANON_AV = 53277;
  public static final int CANON_TV = 53278;
  public static final int CANON_WHITE_BALANCE = 53267;
  public static final int CANON_PHOTO_EFFECT = 53312;
  public static final int CANON_EXPOSURE_COMPENSATION = 53279;
  public static final int CANON_AF_MODE = 53269;
  public static final int CANON_AF_DISTANCE = 53265;
  public static final int CANON_TV_AV_MODE = 53260;
  public static final int CANON_FLASH_MODE = 53258;
  public static final int CANON_METERING_MODE = 53264;
  public static final int CANON_VIEWFINDER_MODE = 53302;
  public static final int CANON_TRANSFER_MODE = 53289;
  public static final int CANON_ZOOM_POSITION = 53290;
}
