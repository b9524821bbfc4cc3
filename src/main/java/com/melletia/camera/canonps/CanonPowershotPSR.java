/*
 * Binds the base class to the CanonPowershotPSR native library, with a SelectCamera that also
 * prepares the camera after it connects.
 */
package com.melletia.camera.canonps;

public class CanonPowershotPSR extends CanonPowershotBase {
	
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
    
    
	public CanonPowershotPSR(){
    	InitializeLibrary("CanonPowershotPSR");
    }
	
	
	/**
	 * Repeats the base selection steps instead of calling super. On success it then sets
	 * viewfinder, flash and TV/AV modes where the camera offers those values, reports kWrongMode
	 * through StatusCallback when TV/AV mode does not read back as 4, and derives the zoom range.
	 */
	public int SelectCamera(int cameraId){
		int result = DoSelectCamera(cameraId);
		zoomLevel = 0;
		zoomMaximum = 0;
		zoomMinimum = 0;
		
		if (result != 0){
			String name = GetCameraName(cameraId);
			log.info("name:  " + name);
			
			SetPropertyIfAvailable(result, CANON_VIEWFINDER_MODE, 2);
			
			SetPropertyIfAvailable(result, CANON_FLASH_MODE, 0);
			
			log.info("TVAV MODE: " + GetProperty(result, CANON_TV_AV_MODE));
			
			// Request TV/AV mode 4 and report a wrong mode if the camera did not take it
			SetPropertyIfAvailable(result, CANON_TV_AV_MODE, 4);
			
			if (GetProperty(result, CANON_TV_AV_MODE) != 4){
				StatusCallback(kWrongMode);
			}

			
			zoomMinimum = 0;
			// The maximum is the largest listed zoom option; a null list or only non-positive
			// options leave the range at 0 to 0, which keeps Zoom disabled.
			int[] zoomPositions = GetPropertyOptions(result, CANON_ZOOM_POSITION);
			log.info("Zoom values : " + zoomPositions);
			if (zoomPositions != null){
				for (int i : zoomPositions){
					log.info("Zoom : " + i);
					zoomMaximum = Math.max(zoomMaximum, i);
				}
			}
			
			zoomLevel = GetProperty(result, CANON_ZOOM_POSITION);
		}
		
		return result;
	}
}
