/*
 * Binds the base class to the CanonPowershotCDSDK native library: each camera operation is a JNI
 * method, and the constructor loads the library and builds the value tables.
 */
package com.melletia.camera.canonps;

public class CanonPowershotCDSDK extends CanonPowershotBase {
	
    public native int Initialize();
    public native void Terminate();
    public native int GetCameraCount();
    public native String GetCameraName(int cameraId);
    public native int DoSelectCamera(int cameraId);
    public native int ReleaseCamera(int cameraId);
    public native int CaptureImage(int cameraHandle, String filename, String directory);
    public native int SetLiveView(int cameraHandle, boolean onoff);
    public native byte[] GetLiveViewImage(int cameraHandle);
    public native void Idle();
    
    public native int[] GetPropertyOptions(int cameraHandle, int propertyId);
    public native int GetProperty(int cameraHandle, int propertyId);
    public native void SetProperty(int cameraHandle, int propertyId, int property);
    public native void FocusLock(int cameraHandle, boolean isLock);
    
    protected native int GetMaxZoomPosition(int cameraHandle);
    
    
    
    public CanonPowershotCDSDK(){
    	InitializeLibrary("CanonPowershotCDSDK");
    }
    
	public int SelectCamera(int cameraId){
		int result = super.SelectCamera(cameraId);

		// After the base has reset zoom, a successful select takes the range from 0 to the native
		// maximum zoom position and reads the current position through the returned handle, which
		// enables Zoom.
		if (result != 0){
			zoomMinimum = 0;
			zoomMaximum = GetMaxZoomPosition(result);
			zoomLevel = GetProperty(result, CANON_ZOOM_POSITION);
		}
		
		return result;
	}
}
