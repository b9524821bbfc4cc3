/*
 * Declares the camera operations a client can call over RMI: SDK start and stop, camera listing
 * and sessions, settings by numeric id or by name, capture and download, live view with zoom and
 * focus, and an event listener hook. Every method can throw RemoteException, so an implementation
 * can be exported to another process. Test uses them in this order: set the listener,
 * InitializeSDK, GetCameraList, OpenSession, then the camera calls, then CloseSession and
 * TerminateSDK.
 */
package com.melletia.camera.canon;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICanonEdsWrapper extends Remote {

	public int InitializeSDK() throws RemoteException;

	public int TerminateSDK() throws RemoteException;

	public int[] GetCameraList() throws RemoteException;

	public String GetCameraName(int camera) throws RemoteException;

	public int OpenSession(int camera) throws RemoteException;

	public int CloseSession(int camera) throws RemoteException;

	public String[] GetSettings(int camera) throws RemoteException;
	public String[] GetVideoSettings(int camera) throws RemoteException;

	public int[] GetSettingOptions(int camera, int propId) throws RemoteException;
	public int GetSetting(int camera, int propId) throws RemoteException;
	public boolean SetSetting(int camera, int propId, int value) throws RemoteException;

	/**
	 * Name-based overload; Test passes the setting name "Depth of Field Preview" with the value
	 * "On" or "Off".
	 */
	public boolean SetSetting(int camera, String propertyId, String value) throws RemoteException;

	public int PreCaptureImage(int camera, String filenameWithoutSuffix, boolean useBulb) throws Exception;
	/**
	 * Test passes a path without a suffix and a timeout of 0.
	 */
	public int CaptureImage(int camera, String pictureLocation, long timeout) throws Exception;

	public int DownloadImage(int ImageRef, int camera) throws Exception;

	public int StartLiveView(int camera) throws RemoteException;

	public int StopLiveView(int camera) throws RemoteException;

	public byte[] GetLiveViewImageData(int camera) throws RemoteException;

	public void SetLiveViewZoom(int camera, boolean zoom) throws RemoteException;

	public boolean IsLiveViewZoom(int camera) throws RemoteException;

	public void SetLiveViewZoomPosition(int camera, float x, float y) throws RemoteException;

	public float GetLiveViewZoomPositionX(int camera) throws RemoteException;

	public float GetLiveViewZoomPositionY(int camera) throws RemoteException;

	public void DriveFocus(int camera, int focusSpeed) throws RemoteException;

	public void Idle() throws RemoteException;

	/**
	 * These lookups take setting names as strings, in place of the numeric property ids used by
	 * the int overloads.
	 */
	public int GetSettingId(String settingName) throws RemoteException;
	public String GetSetting(int camera, String propName) throws RemoteException;
	public String[] GetSettingOptions(int camera, String propName) throws RemoteException;

	public String[] GetSubSettings(int camera, String propName, String value) throws RemoteException;

	public void setHasLiveView(boolean hasLiveView) throws RemoteException;

	public void ExtendShutdownTimer(int camera) throws RemoteException;

	public String GetFirmwareVersion(int camera) throws RemoteException;

	/**
	 * The listener is itself Remote, so camera events can be delivered to another JVM.
	 */
	void setEventListener(ICanonEventListener listener) throws RemoteException;

}
