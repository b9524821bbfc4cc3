/*
 * Camera-control contract implemented by NikonMaidBase and NikonMaid. The SDK is initialized once,
 * then cameras are counted and selected by index, and the long handle from selectCameraAtIndex
 * identifies the camera in every later call. Settings, their options and values are plain strings.
 */
package com.melletia.camera.nikon;

import java.awt.Dimension;
import java.awt.Point;

public interface INikonMaid
{
    public int InitializeSDK(String dllPath);

    public int TerminateSDK();

    public int getCameraCount();

    public String getCameraNameAtIndex(int index);

    public long selectCameraAtIndex(int index);

    public void releaseCamera(long hCamera);
    
    public String[] getSettings(long hCamera);
    
    public String[] getSettingOptions(long hCamera, String setting);
    
    public String[] getSubSettings(long hCamera, String setting, String subSetting);
    
    public String getSetting(long hCamera, String setting);
    
    public void setSetting(long hCamera, String setting, String value);

	public int getBatteryLevel(long hCamera);

	public boolean getBracketing(long hCamera);
	
	public byte[] getLiveViewImage(long hCamera);
	
	public boolean setLiveView(long hCamera, boolean on);
	
	public boolean isLiveView(long hCamera);
	
	public void driveFocus(long hCamera, int steps);
	
	public void setLiveViewZoom(long hCamera, boolean on);

	public boolean isLiveViewZoom(long hCamera);
	
	public void setLiveViewZoomPosition(long hCamera, int x, int y);
	
	public Point getLiveViewZoomPosition(long hCamera);

	public Dimension getLiveViewZoomSize(long hCamera);
	
	public int preCaptureImage(long hCamera, String path);
	
	/**
	 * In NikonMaidBase, waitUntil is wall-clock milliseconds compared with
	 * System.currentTimeMillis; a time already past captures immediately.
	 */
	public int captureImage(long hCamera, String path, long waitUntil);
	
	public int checkForImages(long hCamera);
	
	public void setEventListener(INikonEventListener eventListener);
}
