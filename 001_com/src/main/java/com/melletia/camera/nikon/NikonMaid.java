/*
 * Binds each abstract camera operation of NikonMaidBase to a native function from the library
 * loaded as "Nikon". It also declares the native preCaptureImage, checkForImages and
 * releaseCamera, which INikonMaid requires but the base class does not provide.
 */
package com.melletia.camera.nikon;

public class NikonMaid extends NikonMaidBase
{
    static {
        // Runs once, when the class is first initialized. If the library cannot be found on
        // java.library.path, this throws UnsatisfiedLinkError and no instance can be created.
        System.loadLibrary("Nikon");
    }

    public NikonMaid(int module)
    {
    	super(module);
    }
	// ==================
	// Nikon Maid Interfaces
	// ==================

	protected native long InitializeSDK(String dllPath, int module);
	
	/**
	 * Every native here except InitializeSDK is synchronized on the instance, so calls into the
	 * library from different threads run one at a time. They share that monitor with captureImage
	 * and setLiveView in the base class.
	 */
	protected synchronized native int TerminateSDK(long modulePtr);

	protected synchronized native int getCameraCount(long modulePtr);
	
	protected synchronized native int getCameraTypeAtIndex(long modulePtr, int index);

	protected synchronized native long selectCameraAtIndex(long modulePtr, int index);

	protected synchronized native String[] GetSettingOptions(long hCamera, int settingId);

	protected synchronized native int GetSetting(long hCamera, int settingId);
	
    protected synchronized native void SetSetting(long hCamera, int settingId, int value);

	public synchronized native int getBatteryLevel(long hCamera);

	public synchronized native boolean getBracketing(long hCamera);

	protected synchronized native boolean SetLiveView(long hCamera, boolean on);

	protected synchronized native boolean IsLiveView(long hCamera); 

	public synchronized native byte[] getLiveViewImage(long hCamera);
	
	public synchronized native void driveFocus(long hCamera, int steps);

	protected synchronized native void SetLiveViewZoomPosition(long hCamera, int x, int y);	

	protected synchronized native int GetLiveViewZoomPositionX(long hCamera);
	
	protected synchronized native int GetLiveViewZoomPositionY(long hCamera);
	
	protected synchronized native int GetLiveViewZoomWidth(long hCamera);
	
	protected synchronized native int GetLiveViewZoomHeight(long hCamera);

	protected synchronized native int CaptureImage(long hCamera, String path);
    
    public synchronized native int preCaptureImage(long hCamera, String path);
    
    public synchronized native int checkForImages(long hCamera);

    public synchronized native void releaseCamera(long hCamera);
}
