/*
 * Binds the camera operations of CanonEdsBase to native functions in the CanonEds library, and
 * takes that library's progress, object, property and state events through four Java callbacks.
 * The static block loads the library when the class initializes, so the native methods can link on
 * their first call. Each callback forwards to the inherited listener when one is set and returns
 * its answer. With no listener, or when the listener throws RemoteException, it logs the event and
 * returns false or 0.
 */
package com.melletia.camera.canon;

import java.rmi.RemoteException;

public class CanonEdsWrapper extends CanonEdsBase {

	static{
		// Runs once when the class initializes; if the library cannot be found, System.loadLibrary
		// throws UnsatisfiedLinkError and the class cannot be used.
		System.loadLibrary("CanonEds");
	}

	@Override
	public native int InitializeSDK();
	@Override
	public native int TerminateSDK();


	@Override
	public native int[] GetCameraList();
	@Override
	public native int DoOpenSession(int camera);
	@Override
	public native int CloseSession(int camera);

	@Override
	public native int[] GetSettingOptions(int camera, int propId);
	@Override
	public native int GetSetting(int camera, int propId);
	@Override
	public native boolean SetSetting(int camera, int prop, int value);

	@Override
	public native String GetCameraName(int camera);

	@Override
	public native int DoPreCaptureImage(int camera, String filenameWithoutSuffix, boolean useBulb) throws Exception;

	@Override
	public synchronized native int DoCaptureImage(int camera, String filenameWithoutSuffix);

	public native int DownloadImage(int ImageRef, int camera);

	@Override
	public native int DoStartLiveView(int camera);
	@Override
	public native int DoStopLiveView(int camera);
	@Override
	public native byte[] DoGetLiveViewImageData(int camera);

	@Override
	public native String GetFirmwareVersion(int camera);
	@Override
	public native void ExtendShutdownTimer(int camera) throws RemoteException;

	@Override
	public native void Idle();

	@Override
	public native void SetLiveViewZoom(int camera, boolean zoom);

	@Override
	public native boolean IsLiveViewZoom(int camera);

	@Override
	public native void SetLiveViewZoomPosition(int camera, float x, float y);

	@Override
	public native float GetLiveViewZoomPositionX(int camera);

	@Override
	public native float GetLiveViewZoomPositionY(int camera);

	@Override
	public native void DriveFocus(int camera, int focusSpeed);

	// Callback - dont forget to update JNI:
	public boolean progressCallback(int inContext, int inPercent)  {
		// A RemoteException from the listener is swallowed, so a failed remote call does not reach
		// the native caller; control then falls through to the log line.
		try {
			if(listener != null) {
				return listener.progressCallback(inContext, inPercent);
			}
		} catch (RemoteException e) {
		}
		log.info("CanonEdsJava.Java progress: " + inPercent);
		return false;
	}

	public int handleObjectEvent(int context, int inEvent, int inRef) {
		try {
			if(listener != null) {
				return listener.handleObjectEvent(context, inEvent, inRef);
			}
		} catch (RemoteException e) {
		}
		// Event codes log in hex, so inEvent 256 prints as 0x100.
		log.info("CanonEdsJava.handleObjectEvent: inEvent=0x" + Integer.toHexString(inEvent) + ", inRef=" + inRef);
		return 0;
	}

	public int handlePropertyEvent(int context, int inEvent, int inPropertyID, int inParam) {
		try {
			if(listener != null) {
				return listener.handlePropertyEvent(context, inEvent, inPropertyID, inParam);
			}
		} catch (RemoteException e) {
		}
		log.info("CanonEdsJava.handlePropertyEvent: inEvent=0x" + Integer.toHexString(inEvent) + ", inPropertyID=" + Integer.toHexString(inPropertyID) + ", inParam=" + inParam);
		return 0;
	}

	public int handleStateEvent(int context, int inEvent, int inParam) {
		try {
			if(listener != null) {
				return listener.handleStateEvent(context, inEvent, inParam);
			}
		} catch (RemoteException e) {
		}
		log.info("CanonEdsJava.handleStateEvent: inEvent=0x" + Integer.toHexString(inEvent) + ", inParam=" + inParam);
		return 0;
	}

}
