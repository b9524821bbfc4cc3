package com.melletia.camera.util;

/**
 * The status codes below are what StatusCallback receives, numbered 0 through 7.
 */
public interface ICameraEventListener {
	public static final int STATUS_DEVICE_ADDED = 0;
	public static final int STATUS_DEVICE_REMOVED = 1;
	public static final int STATUS_CAPTURE_FAILED = 2;
	public static final int STATUS_WRONG_MODE = 3;
	public static final int STATUS_IN_USE = 4;
	public static final int STATUS_OVERHEATED = 5;
	public static final int STATUS_LOW_BATTERY = 6;
	public static final int STATUS_CONNECT_ERROR = 7;
	
	/**
	 * The native capture layer calls this listener method to notify the client of asynchronous
	 * events happening in the camera system.
	 * @param status - the status
	 * @return int
	 */
	public int StatusCallback(int status) ;
	
	/**
	 * The native capture layer calls this listener method to notify the client of asynchronous
	 * progress in capturing and saving an image.
	 * @param percentComplete
	 * @return int
	 */
	public int ProgressCallback(int percentComplete);
}
