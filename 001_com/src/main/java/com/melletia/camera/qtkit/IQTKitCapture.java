package com.melletia.camera.qtkit;

/**
 * Java face of a native camera capture layer. A camera is chosen by index, then every later call
 * takes the long reference that SelectCamera returned for it. Indexes run from 0 to
 * GetCameraCount() minus one, and only after Initialize has run. Pixel arrays hold one int per
 * pixel in ARGB order, so length equals width times height.
 */
public interface IQTKitCapture {
	/**
	 * Call Initialize at the outset to discover the list of cameras.
	 * This function may be called many times to discover newly added cameras.
	 * 
	 * Calling it multiple times is not harmful when the list of cameras has not changed.
	 * @return the number of cameras attached to the system that can be used for capture.
	 */
	public int Initialize();
	/**
	 * Call this function when finished capturing images to release camera references.
	 */
	public void Terminate();

	/**
	 * Call this function to inquire how many cameras can currently be used
	 * @return the number of cameras.
	 */
	public int GetCameraCount();
	/**
	 * Call this function to retrieve the name of a camera that can be used for capture.
	 * @param cameraIndex - The index of the camera.
	 * @return the name of the camera.
	 */
	public String GetCameraName(int cameraIndex);
	/**
	 * Call this function once to select a camera for capture.
	 * @param cameraIndex - The index of the camera to select.
	 * @return a long value to be used to refer to the selected camera in future calls.
	 */
	public long SelectCamera(int cameraIndex);
	/**
	 * Call this function once to release a camera that was previously selected.
	 * @param cameraRef - the value returned from the SelectCamera function.
	 */
	public void ReleaseCamera(long cameraRef);

	/**
	 * Call this function to configure the image dimensions of images to be retrieved 
	 * by future calls to GetImageData rather then having the system scale to some 
	 * default size.  This call is expected to be made just once - but that is not
	 * required. The call may be made after each capture.
	 * @param cameraRef - the value returned from the SelectCamera function
	 * @param width - the desired width of an image in pixels
	 * @param height - the desired height of an image in pixels.
	 */
	public void SetImageDimensions(long cameraRef, int width, int height);
	/**
	 * Call this function to retrieve the width of a captured image.
	 * @param cameraRef - the value returned from the SelectCamera function
	 * @return the image width in pixels
	 */
	public int GetImageWidth(long cameraRef);
	/**
	 * Call this function to retrieve the height of a captured image.
	 * @param cameraRef - the value returned from the SelectCamera function
	 * @return the image height in pixels
	 */
	public int GetImageHeight(long cameraRef);
	/**
	 * Call this function to retrieve data information on the next captured image.
	 * This call can be used to capture video frames.
	 * @param cameraRef - the value returned from the SelectCamera function
	 * @return an integer array in ARGB_32_UNPACKED representation.
	 */
	public int[] GetImageData(long cameraRef);
	/**
	 * This function allows you to specify if noise reduction will be used during image capture.
	 * @param cameraRef - the value returned from the SelectCamera function
	 * @param enable - true if noise reduction is desired. false otherwise.
	 */
	public void SetNoiseReduction(long cameraRef, boolean enable);
	/**
	 * Captures a single frame from the camera as an image.
	 * The width and height specify the maximum dimensions for the resulting image.
	 * If there is a setting dialogue, a non-zero value for showSettings will cause
	 * the settings dialog to be displayed prior to image capture.
	 * @param cameraRef - the value returned from the SelectCamera function
	 * @param showSettings - a non-zero value is desired to bring up a choice of resolution for capture; 0 otherwise.
	 * @param width - the maximum width of the captured image in pixels.
	 * @param height - the maximum height of the captured image in pixels.
	 * @return an integer array in ARGB_32_UNPACKED representation.
	 */
	public int[] CaptureImage(long cameraRef, int showSettings, int width, int height);
	/**
	 * Call this method to determine whether a selected camera can be configured using a 
	 * manufacturer supplied dialogue prior to capture.
	 * @param cameraRef - the value returned from the SelectCamera function
	 * @return true if the camera has settings that be configured via a dialogue; returns false otherwise.
	 */
	public boolean hasSettings(long cameraRef);
	/**
	 * If a call to hasSettings returns true, you can use this call to display the settings for the camera.
	 * The camera settings will not change unless and until the user makes changes in the settings panel
	 * and closes the settings panel.
	 * @param cameraRef - the value returned from the SelectCamera function
	 */
	public void settingsDialog(long cameraRef);
	/**
	 * Allows you to specify an event listener for events from the camera capture layer.
	 * @param eventListener - a class implementing the IQTKitCaptureEventListener interface.
	 */
	public void setEventListener(IQTKitCaptureEventListener eventListener);
}
