/*
 * Implements the capture interface with native methods from the QTKitCapture library, plus two
 * Java callbacks for status and progress. SelectCamera delegates to the native DoSelectCamera.
 * StatusCallback and ProgressCallback forward to the listener set by setEventListener. When no
 * listener is set, they log the value to stderr and return 0.
 */
package com.melletia.camera.qtkit;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QTKitCapture implements IQTKitCapture {

	static {
		// Runs when the class is first initialized, so every native method below can be resolved.
		// If the library is not found, class initialization fails with UnsatisfiedLinkError.
		System.loadLibrary("QTKitCapture");
	}

	/**
	 * One shared formatter, hours:minutes:seconds.milliseconds, used to prefix every stderr log
	 * line in this class.
	 */
	static SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");

	/**
	 * Null until setEventListener is called. Passing null again restores the stderr logging path.
	 */
	IQTKitCaptureEventListener listener;

	public QTKitCapture() {
		System.err.println(sdf.format(new Date()) + "  QTKitCapture: Instance created");
	}

	public native int Initialize();

	public native void Terminate();

	public native int GetCameraCount();

	public native String GetCameraName(int iCameraIndex);

	public native long DoSelectCamera(int iCameraIndex);

	public native void ReleaseCamera(long handle);

	public native void SetImageDimensions(long handle, int width, int height);

	public native int GetImageWidth(long handle);

	public native int GetImageHeight(long handle);

	public native int[] GetImageData(long handle);

	public native int[] CaptureImage(long handle, int width, int height, int shutterDelayFrameCount);

	public native void SetNoiseReduction(long handle, boolean on);

	public native boolean hasSettings(long handle);

	public native void settingsDialog(long handle);

	public native boolean hasUvcSettings(long handle);
	
	public native void setUvcSetting(long handle, int setting, float value);
	
	public native float getUvcSetting(long handle, int setting);

	public native void driveFocus(long handle, int pos);

	public long SelectCamera(int iCameraIndex) {
		return DoSelectCamera(iCameraIndex);
	}

	public void setEventListener(IQTKitCaptureEventListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns the listener's answer unchanged. With no listener it prints, e.g., "12:00:00.000
	 * QTKitCapture: Status Callback 3" and returns 0.
	 */
	public int StatusCallback(int status) {
		if (listener != null) {
			return listener.StatusCallback(status);
		}
		else {
			System.err.println(sdf.format(new Date()) + "  QTKitCapture: Status Callback " + status);
		}
		return 0;
	}

	/**
	 * Same routing as StatusCallback: listener result if a listener is set, otherwise a stderr
	 * line and 0.
	 */
	public int ProgressCallback(int progress) {
		if (listener != null) {
			return listener.ProgressCallback(progress);
		}
		else {
			System.err.println(sdf.format(new Date()) + "  QTKitCapture: Progress Callback " + progress);
		}
		return 0;
	}

}
