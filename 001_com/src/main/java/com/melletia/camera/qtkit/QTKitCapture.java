/*
 * Binds the capture interface to a native library that is loaded when the class is first used.
 * Nearly every operation is a native method that works on the long camera reference handed out by
 * SelectCamera. The status and progress callbacks are plain Java methods that forward to the last
 * registered listener and fall back to logging on stderr.
 */
package com.melletia.camera.qtkit;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QTKitCapture implements IQTKitCapture {
	static {
		// Runs once per class load, so a missing library fails the first use of the class rather
		// than a later call.
		System.loadLibrary("QTKitCapture");
	}
	static SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");

	IQTKitCaptureEventListener listener;
	
	public QTKitCapture() {
		System.err.println(sdf.format(new Date()) + "  QTKitCapture: " + "Instance created");
	}
	public native int Initialize();
	public native void Terminate();

	public native int GetCameraCount();
	public native String GetCameraName(int cameraIndex);
	/**
	 * SelectCamera wraps this call and returns its value unchanged.
	 */
	public native long DoSelectCamera(int cameraIndex);
	public native void ReleaseCamera(long cameraRef);

	public native void SetImageDimensions(long cameraRef, int desiredWidth, int desiredHeight);
	public native int GetImageWidth(long cameraRef);
	public native int GetImageHeight(long cameraRef);
	public native int[] GetImageData(long cameraRef);
	public native int[] CaptureImage(long cameraRef, int showSettings, int captureWidth, int captureHeight);

	public native void SetNoiseReduction(long cameraRef, boolean enable);	
	public native boolean hasSettings(long cameraRef);
	public native void settingsDialog(long cameraRef);
	
	public long SelectCamera(int cameraIndex) {
		return DoSelectCamera(cameraIndex);
	}
	public void setEventListener(IQTKitCaptureEventListener eventListener) {
		this.listener = eventListener;
	}
	
	/**
	 * With a listener set, its return value is passed back unchanged; otherwise the status is
	 * logged with a timestamp and 0 is returned.
	 */
	public int StatusCallback(int status) {
		if (listener != null) {
			return listener.StatusCallback(status);
		}
		System.err.println(sdf.format(new Date()) + "  QTKitCapture: " + "Status Callback " + status);
		return 0;
	}
	
	public int ProgressCallback(int percentComplete) {
		if (listener != null) {
			return listener.ProgressCallback(percentComplete);
		}
		System.err.println(sdf.format(new Date()) + "  QTKitCapture: " + "Progress Callback " + percentComplete);
		return 0;
	}
	
}
