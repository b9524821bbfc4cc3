/*
 * Declares the string-keyed camera API: setup and teardown, camera discovery and selection,
 * capture, named properties with options and sub-properties, and listener registration; each
 * camera call takes the int reference returned by selection.
 */
package com.melletia.camera.olympus;

import com.melletia.camera.util.ICameraEventListener;

public interface IMochaWrapper {

	// wrapper functions
	public int Initialize();
	public void Terminate();
	
	// camera functions
	public int GetCameraCount();
	public String GetCameraName(int Index);
	public int DoSelectCamera(int Index);
	public int ReleaseCamera(int cameraRef);
	
	// single shot images
	public int CaptureImage(int cameraRef, String directoryName, String filePrefix);
	
	public int SelectCamera(int index);

	public String[] GetProperties(int cameraRef);

	public String[] GetSubProperties(int cameraRef, String property, String value);

	public String[] GetPropertyOptions(int cameraRef, String property);

	public String GetProperty(int cameraRef, String property);
	
	public void SetProperty(int cameraRef, String property, String value);
	
	public void setEventListener(ICameraEventListener listener);

}
