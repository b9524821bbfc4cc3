/*
 * Callback contract through which NikonMaidBase forwards status codes and progress reports.
 */
package com.melletia.camera.nikon;

public interface INikonEventListener
{
	static final int CAMERA_REMOVED = 0x0000;
	static final int CAMERA_OVERHEATED = 0x0001;
	
	public void statusCallback(int status);
	public boolean progressCallback(int progress);
}
