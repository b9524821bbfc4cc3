/*
 * Declares the operations a camera capture backend offers: a global Initialize/Terminate pair,
 * listing cameras by index, and per-camera calls that take the long handle SelectCamera returns.
 * ReleaseCamera takes that same handle back.
 */
package com.melletia.camera.qtkit;

public interface IQTKitCapture {

	/**
	 * Setting identifiers with the values 0 through 6, matching the int setting argument of
	 * setUvcSetting and getUvcSetting.
	 */
	public static final int UVC_EXPOSURE = 0;
	public static final int UVC_WHITE_BALANCE = 1;
	public static final int UVC_GAIN = 2;
	public static final int UVC_BRIGHTNESS = 3;
	public static final int UVC_CONTRAST = 4;
	public static final int UVC_SATURATION = 5;
	public static final int UVC_SHARPNESS = 6;

	public int Initialize();

	public void Terminate();

	public int GetCameraCount();

	public String GetCameraName(int iCameraIndex);

	/**
	 * The returned handle is the first argument of every per-camera method below.
	 */
	public long SelectCamera(int iCameraIndex);

	public void ReleaseCamera(long handle);

	public void SetImageDimensions(long handle, int width, int height);

	public int GetImageWidth(long handle);

	public int GetImageHeight(long handle);

	public int[] GetImageData(long handle);

	public void SetNoiseReduction(long handle, boolean on);

	/**
	 * Returns pixel data as an int array for the requested width and height.
	 */
	public int[] CaptureImage(long handle, int width, int height, int shutterFrameCount);

	public boolean hasSettings(long handle);

	public void settingsDialog(long handle);

	public boolean hasUvcSettings(long handle);
	
	public void setUvcSetting(long handle, int setting, float value);
	
	public float getUvcSetting(long handle, int setting);

	public void driveFocus(long handle, int pos);
	
	public void setEventListener(IQTKitCaptureEventListener listener);
	
	

}
