package com.melletia.camera.qtkit;

/**
 * Receives asynchronous status and progress notices from the native capture layer. Calls may
 * arrive on a thread other than the one that made the capture request.
 */
public interface IQTKitCaptureEventListener {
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
