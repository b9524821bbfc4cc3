package com.melletia.camera.nikon;

import java.awt.Dimension;
import java.awt.Point;
import java.util.logging.Logger;

public abstract class NikonMaidBase implements INikonMaid {
	protected long modulePtr = 0;
	protected int module = MODULE_D1;
	protected INikonEventListener listener;
	protected boolean liveView = false;
	protected int lvZoomOnValue;
	static public Logger log = Logger.getLogger("Dragon");

	public NikonMaidBase(int module) {
		this.module = module;
		listener = null;
	}

	public int InitializeSDK(String path) {
		// A native handle of 0 means the SDK did not load; every later call passes modulePtr
		// through, so it must succeed before anything else is used.
		modulePtr = InitializeSDK(path, module);
		if (modulePtr != 0)
			return 0;
		else
			return -1;
	}
	public int TerminateSDK() {
		return TerminateSDK(modulePtr);
	}
	public int getCameraCount() {
		return getCameraCount(modulePtr);
	}
	public long selectCameraAtIndex(int index) {
		// Each new camera session starts by trying zoom rate 5; setLiveViewZoom swaps between 5
		// and 4 when one of them does not take.
		lvZoomOnValue = 5;
		long cameraPtr = selectCameraAtIndex(modulePtr, index);
		if (cameraPtr != 0)
			setLiveView(cameraPtr, false); // start the session with live view off
		return cameraPtr;
	}
	protected abstract long InitializeSDK(String path, int module);
	protected abstract int TerminateSDK(long modulePtr);
	protected abstract int getCameraCount(long modulePtr);
	protected abstract int getCameraTypeAtIndex(long modulePtr, int index);
	protected abstract long selectCameraAtIndex(long modulePtr, int index);

	/**************************************************************************
	 **************************************************************************
     *
     * Settings related functions
     * 
     ***************************************************************************
     **************************************************************************/
	/**
	 * getSettingOptions - retrieve a setting's options as strings.
	 * @param cameraPtr - camera to use
	 * @param settingIndex - setting translated to integer
	 * @return String[] of options
	 */
	public String[] getSettingOptions(long cameraPtr,int settingIndex) {
		return GetSettingOptions(cameraPtr, settingIndex);
	}
	/**
	 * getSetting - getting the current setting of an option
	 * @param cameraPtr - camera to use
	 * @param settingIndex - setting translated to integer
	 * @return String of setting
	 */
	public String getSetting(long cameraPtr,int settingIndex) {
		String[] options = GetSettingOptions(cameraPtr, settingIndex);
		int settingNum = GetSetting(cameraPtr,settingIndex);
		// GetSetting returns a position in the options list, not a value; a negative or
		// out-of-range position, or no options, gives null.
		if (options != null && settingNum >= 0 && settingNum < options.length)
			return options[settingNum];
		else
			return null;
	}
	/**
	 * SetSetting - Setting a setting of an option
	 * @param cameraPtr - camera to use
	 * @param settingIndex - setting translated to integer
	 * @param settingValue - setting to set
	 */
	public void setSetting(long cameraPtr,int settingIndex,String settingValue) {
		String[] options = GetSettingOptions(cameraPtr, settingIndex);
		if (options != null) {
			for (int i = 0; i < options.length; i++) {
				// Matching is exact and case sensitive; an unknown value leaves the setting
				// unchanged, with nothing reported to the caller. Only the first match is used if
				// names repeat.
				if (options[i].equals(settingValue)) {
					SetSetting(cameraPtr, settingIndex, i);
					break;
				}
			}
		}
	}
	protected abstract String[] GetSettingOptions(long cameraPtr, int settingIndex);
	protected abstract int GetSetting(long cameraPtr,int settingIndex);
	protected abstract void SetSetting(long cameraPtr,int settingIndex,int setting);
	/**
	 * getSettings
	 * @param ptr - camera to use
	 * @return the list of settings supported
	 */
	public String[] getSettings(long ptr) {
		// The same static list is returned for every camera, whatever ptr is, and callers share
		// the array itself.
		return settings;
	}
	/**
	 * getSettingOptions - retrieve a setting's options as strings.
	 * @param ptr - camera to use
	 * @param setting - setting name
	 * @return String[] of options
	 */
	public String[] getSettingOptions(long ptr,String setting) {
		int settingIndex = GetSettingId(setting);
		// Id 0 means the name is unknown, so this and the two name-based methods below silently
		// return empty, null or do nothing for it.
		if (settingIndex > 0)
			return GetSettingOptions(ptr,settingIndex);
		else
			return new String[0];
	}
	/**
	 * getSetting - getting the current setting of an option
	 * @param ptr - camera to use
	 * @param setting - setting name
	 * @return String of setting
	 */
	public String getSetting(long ptr,String setting) {
		int settingIndex = GetSettingId(setting);
		if (settingIndex > 0)
			return getSetting(ptr,settingIndex);
		else
			return null;
	}
	/**
	 * SetSetting - Setting a setting of an option
	 * @param ptr - camera to use
	 * @param setting - setting name
	 * @param improvedSet - setting to set
	 */
	public void setSetting(long ptr,String setting,String improvedSet) {
		int settingIndex = GetSettingId(setting);
		if (settingIndex > 0)
			setSetting(ptr,settingIndex,improvedSet);
	}
	/**
	 * getSubSettings
	 * @param ptr - camera to use
	 * @param main - main setting
	 * @param sub - sub setting
	 * @return the sub settings, empty if there are none
	 */
	public String[] getSubSettings(long ptr,String main,String sub) {
		int settingIndex = GetSettingId(main);
		// Only White Balance has a sub setting, and only when sub is exactly "Color Temperature";
		// every other case returns an empty array, never null.
		if (settingIndex == kNkMAIDCapability_WBMode) {
			if (sub != null && sub.equals("Color Temperature")) {
				return new String[] {"Color Temperature"};
			}
		}
		return new String[0];
	}
	/**
	 * GetSettingId - map a setting name to its capability id.
	 * @param setting - setting name
	 * @return the capability id, or 0 if the name is unknown
	 */
	protected int GetSettingId(String setting) {
		// settings and settingIds are parallel arrays; an entry added to one must be added at the
		// same position in the other. setting must not be null.
		for (int i = 0; i < settings.length; i++)
			if (setting.equals(settings[i]))
				return settingIds[i];
		// "Color Temperature" is not in settings, so getSettings never lists it; it is only
		// reached as the sub setting offered for "White Balance".
		if (setting.equals("Color Temperature"))
			return kNkMAIDCapability_WBTuneColorTemp;
		return 0;
	}
	
	abstract public int getBatteryLevel(long cameraPtr);
	abstract public boolean getBracketing(long cameraPtr);


	/**************************************************************************
	 **************************************************************************
	 *
	 * Live View related functions
	 * 
	 ***************************************************************************
     **************************************************************************/
	/**
	 * setLiveView
	 * @param on - true to turn on live view, else off
	 */
	public synchronized boolean setLiveView(long cameraPtr,boolean on) {
		if (SetLiveView(cameraPtr, on)) {
			liveView = on;
			return true;
		}
		return false;
	}
	/**
	 * isLiveView
	 * @return true if currently in liveview
	 */
	public synchronized boolean isLiveView(long cameraPtr) {
		return IsLiveView(cameraPtr);
	}
	public abstract byte[] getLiveViewImage(long cameraPtr);

	protected abstract boolean SetLiveView(long cameraPtr,boolean on);
	protected abstract boolean IsLiveView(long cameraPtr);

	/**
	 * setLiveViewZoom - request live view zoom be enabled/disabled
	 * @param on
	 */
	public void setLiveViewZoom(long cameraPtr,boolean on) {
		// The value read here is discarded; the call is made only for its effect on the camera,
		// before the write.
		GetSetting(cameraPtr,kNkMAIDCapability_LiveViewImageZoomRate);
		SetSetting(cameraPtr,kNkMAIDCapability_LiveViewImageZoomRate,(on ? lvZoomOnValue : 0));
		// Only the "on" path is checked; turning zoom off writes 0 and trusts it, since
		// isLiveViewZoom reads any rate above 0 as zoomed.
		if (on && !isLiveViewZoom(cameraPtr)) {
			// zoom did not take, switch to the other zoom rate and try again
			if (lvZoomOnValue == 5)
				lvZoomOnValue = 4;
			else
				lvZoomOnValue = 5;
			// The alternate rate is written without a second check, so if it also fails to take,
			// zoom stays off, but the next call starts from this rate.
			SetSetting(cameraPtr,kNkMAIDCapability_LiveViewImageZoomRate,lvZoomOnValue);
		}
	}
	/**
	 * isLiveViewZoom - is live view zoom enabled
	 * @return true if zoomed
	 */
	public boolean isLiveViewZoom(long cameraPtr) {
		return (GetSetting(cameraPtr,kNkMAIDCapability_LiveViewImageZoomRate) > 0);
	}
	/**
	 * setLiveViewZoomPosition
	 * @param x - horizontal zoom position
	 * @param y - vertical zoom position
	 */
	public void setLiveViewZoomPosition(long cameraPtr,int x,int y) {
		SetLiveViewZoomPosition(cameraPtr,x,y);
	}
	/**
	 * getLiveViewZoomPosition
	 * @return Point - position of the zoomed area
	 */
	public Point getLiveViewZoomPosition(long cameraPtr) {
		return new Point(GetLiveViewZoomPositionX(cameraPtr),GetLiveViewZoomPositionY(cameraPtr));
	}
	/**
	 * getLiveViewZoomSize
	 * @return Dimension - size of part of image that is in zoom
	 */
	public Dimension getLiveViewZoomSize(long cameraPtr) {
		return new Dimension(GetLiveViewZoomWidth(cameraPtr),GetLiveViewZoomHeight(cameraPtr));
	}
	abstract protected void SetLiveViewZoomPosition(long cameraPtr,int x,int y);
	abstract protected int GetLiveViewZoomPositionX(long cameraPtr);
	abstract protected int GetLiveViewZoomPositionY(long cameraPtr);
	abstract protected int GetLiveViewZoomWidth(long cameraPtr);
	abstract protected int GetLiveViewZoomHeight(long cameraPtr);


	/**************************************************************************
	 **************************************************************************
	 *
	 * Miscellaneous functions
	 * 
	 ***************************************************************************
     **************************************************************************/
	/**
	 * captureImage
	 * @param date - time in milliseconds to wait for before capturing
	 * @return result of the capture
	 */
	public synchronized int captureImage(long cameraPtr,String dest,long date) {
		// Live view state is read before the wait and the capture, because capturing can turn live
		// view off on the camera.
		boolean lvWas = isLiveView(cameraPtr);	// remember live view state
		try {
			long lCaptureTime = 0;
			long now = System.currentTimeMillis();
			// date is an absolute time in milliseconds, not a delay; a past or present date gives
			// sleep of 0 or less, and the capture runs at once.
			long sleep = date - now;
			if (sleep > lCaptureTime)
				Thread.sleep(sleep);
		} catch (Exception e) { }
		int ret = CaptureImage(cameraPtr,dest);
		// turn live view back on if it was on before
		if (lvWas) {
			try {
				int i = 0; 
				// Up to 10 retries 100 ms apart (about one second in all), because the camera may
				// not yet accept live view right after capturing. The return value of the capture
				// is kept whatever happens here.
				while (!setLiveView(cameraPtr,true) && i < 10) {
					Thread.sleep(100);
					i++;
				}
			} catch (Exception e) { }
		}
		return ret;
	}
	abstract protected int CaptureImage(long cameraPtr,String dest);
	/**
	 * setEventListener
	 * @param l - Callback class
	 */
	public void setEventListener(INikonEventListener l) {
		// Only one listener is held; setting a new one replaces the old, and null turns callbacks
		// off.
		listener = l;
	}
	/**
	 * statusCallback - passes status messages on to the listener
	 * @param s - message number
	 */
	public void statusCallback(int s) {
		if (listener != null)
			listener.statusCallback(s);			
	}
	/**
	 * progressCallback - passes progress on to the listener
	 * @param p - progress value
	 * @return - the listener's answer, false if there is no listener
	 */
	public boolean progressCallback(int p) {
		if (listener != null)
			return listener.progressCallback(p);
		// With no listener, progress reports answer false.
		return false;
	}
	/**
	 * getCameraNameAtIndex - name of the camera, from the module and the camera type
	 * @param index
	 * @return camera name
	 */
	public String getCameraNameAtIndex(int index) {
		// The module gives a first guess at the name; the camera type read below overrides it when
		// it is one of the known types.
		String ret = "Nikon Unknown";
		if (module == MODULE_D1)
			ret = "Nikon D1";
		else if (module == MODULE_D2)
			ret = "Nikon D2";
		else if (module == MODULE_D40)
			ret = "Nikon D40";
		else if (module == MODULE_D50)
			ret = "Nikon D50";
		else if (module == MODULE_D70)
			ret = "Nikon D70";
		else if (module == MODULE_D80)
			ret = "Nikon D80";
		else if (module == MODULE_D100)
			ret = "Nikon D100";
		else if (module == MODULE_D200)
			ret = "Nikon D200";
		else if (module == MODULE_TYPE0001)
			ret = "Nikon D300";
		else if (module == MODULE_TYPE0002)
			ret = "Nikon D3X";
		else if (module == MODULE_TYPE0003)
			ret = "Nikon D90";
		else if (module == MODULE_TYPE0004)
			ret = "Nikon D7000";
		else if (module == MODULE_TYPE0005)
			ret = "Nikon D5100";
		else if (module == MODULE_TYPE0006)
			ret = "Nikon D800";
		else if (module == MODULE_TYPE0007)
			ret = "Nikon D4";

		int cameraType = getCameraTypeAtIndex(modulePtr, index);
		log.info("NikonMaid camera type = " + cameraType + ", module = " + module);
		// Types not listed here also keep the module-based name.
		switch (cameraType) {
		// The first D2H type keeps the name taken from the module.
		case kNkMAIDCameraType_D2H_V1:
			break;
		case kNkMAIDCameraType_D2H_V2:
			ret = "Nikon D2H v2";
			break;
		case kNkMAIDCameraType_D2X:
			ret = "Nikon D2X";
			break;
		case kNkMAIDCameraType_D2HS:
			ret = "Nikon D2HS";
			break;
		case kNkMAIDCameraType_D2X_V2:
			ret = "Nikon D2X v2";
			break;
		case kNkMAIDCameraType_D2XS:
			ret = "Nikon D2XS";
			break;
		case kNkMAIDCameraType_D2HS_V2:
			ret = "Nikon D2HS v2";
			break;
		case kNkMAIDCameraType_D40:
			ret = "Nikon D40";
			break;
		case kNkMAIDCameraType_D40X:
			ret = "Nikon D40X";
			break;
		case kNkMAIDCameraType_D60:
			ret = "Nikon D60";
			break;
		// Firmware-update variants share the name of their base model.
		case kNkMAIDCameraType_D700_FU1:
		case kNkMAIDCameraType_D700:
			ret = "Nikon D700";
			break;
		case kNkMAIDCameraType_D3_FU1:
		case kNkMAIDCameraType_D3_FU2:
		case kNkMAIDCameraType_D3_FU3:
		case kNkMAIDCameraType_D3:
			ret = "Nikon D3";
			break;
		case kNkMAIDCameraType_D300_FU:
		case kNkMAIDCameraType_D300:
			ret = "Nikon D300";
			break;
		case kNkMAIDCameraType_D90:
			ret = "Nikon D90";
			break;
		case kNkMAIDCameraType_D300S:
			ret = "Nikon D300S";
			break;
		case kNkMAIDCameraType_D3S:
			ret = "Nikon D3S";
			break;
		case kNkMAIDCameraType_D5000:
			ret = "Nikon D5000";
			break;
		case kNkMAIDCameraType_D7000:
			ret = "Nikon D7000";
			break;
		case kNkMAIDCameraType_D5100:
			ret = "Nikon D5100";
			break;
		case kNkMAIDCameraType_D4:
			ret = "Nikon D4";
			break;
		case kNkMAIDCameraType_D800:
			ret = "Nikon D800";
			break;
		case kNkMAIDCameraType_D800E:
			ret = "Nikon D800E";
			break;
		case kNkMAIDCameraType_D600:
			ret = "Nikon D600";
			break;
		}
		return ret;
	}

    /**************************************************************************
     **************************************************************************
     *
     * Nikon camera module types
     *
     **************************************************************************
     **************************************************************************/
	public static final int MODULE_D1 = 0;
	public static final int MODULE_D2 = 1;
	public static final int MODULE_D40= 2;
	public static final int MODULE_D50= 3;
	public static final int MODULE_D70= 4;
	public static final int MODULE_D80= 5;
	public static final int MODULE_D100= 6;
	public static final int MODULE_D200= 7;
	public static final int MODULE_TYPE0001 = 8;
	public static final int MODULE_TYPE0002 = 9;
	public static final int MODULE_TYPE0003 = 10;
	public static final int MODULE_TYPE0004 = 11;
	public static final int MODULE_TYPE0005 = 12;
	public static final int MODULE_TYPE0006 = 13;
	public static final int MODULE_TYPE0007 = 14;
	/**
	 * MODULE_TYPE0008 has no name in getCameraNameAtIndex, so it shows as "Nikon Unknown" unless
	 * the camera type is known.
	 */
	public static final int MODULE_TYPE0008 = 15;

    /**************************************************************************
     **************************************************************************
     *
     * Nikon camera types
     *
     **************************************************************************
     **************************************************************************/
	public static final int kNkMAIDCameraType_D2H_V1 = 0x0000;
	public static final int kNkMAIDCameraType_D2H_V2 = 0x0001;
	public static final int kNkMAIDCameraType_D2X = 0x0002;
	public static final int kNkMAIDCameraType_D2HS = 0x0003;
	public static final int kNkMAIDCameraType_D2X_V2 = 0x0004;
	public static final int kNkMAIDCameraType_D2XS = 0x0005;
	public static final int kNkMAIDCameraType_D2HS_V2 = 0x0006;
	public static final int kNkMAIDCameraType_D40 = 0x0010;
	public static final int kNkMAIDCameraType_D40X = 0x0011;

	public static final int kNkMAIDCameraType_D3 = 0x0020;
	public static final int kNkMAIDCameraType_D300 = 0x0021;
	public static final int kNkMAIDCameraType_D60 = 0x0022;
	public static final int kNkMAIDCameraType_D700 = 0x0024;
	public static final int kNkMAIDCameraType_D3_FU1 = 0x0025;
	public static final int kNkMAIDCameraType_D3_FU2 = 0x0026;
	public static final int kNkMAIDCameraType_D300_FU= 0x0027;
	public static final int kNkMAIDCameraType_D90 = 0x0028;
	public static final int kNkMAIDCameraType_D5000 = 0x0029;
	public static final int kNkMAIDCameraType_D300S = 0x002A;
	public static final int kNkMAIDCameraType_D3S = 0x002B;
	public static final int kNkMAIDCameraType_D3_FU3 = 0x002C;
	public static final int kNkMAIDCameraType_D700_FU1 = 0x002D;
	public static final int kNkMAIDCameraType_D7000 = 0x002E;
	public static final int kNkMAIDCameraType_D5100 = 0x002F;
	public static final int kNkMAIDCameraType_D800 = 0x0030;
	public static final int kNkMAIDCameraType_D4 = 0x0031;
	public static final int kNkMAIDCameraType_D800E = 0x0032;
	public static final int kNkMAIDCameraType_D600 = 0x0033;

    /**************************************************************************
     **************************************************************************
     *
     * Nikon Capabilities
     *
     **************************************************************************
     **************************************************************************/
	public static final int kNkMAIDCapability_CompressionLevel = 0x8110;
	public static final int kNkMAIDCapability_ImageSize = 0x8157;
	public static final int kNkMAIDCapability_ShutterSpeed = 0x8112;
	public static final int kNkMAIDCapability_Aperture = 0x8113;
	public static final int kNkMAIDCapability_Sensitivity = 0x8117;
	public static final int kNkMAIDCapability_WBMode = 0x8118;
	public static final int kNkMAIDCapability_WBTuneColorTemp = 0x818C;
	/**
	 * This id has the same value as the D4 camera type id, but the two are used in different
	 * places and are never compared with each other.
	 */
	public static final int kNkMAIDCapability_BatteryLevel = 0x0031;
	public static final int kNkMAIDCapability_ShootingMode = 0x818D;
	public static final int kNkMAIDCapability_PictureControl = 0x822E;
	public static final int kNkMAIDCapability_LiveViewImageZoomRate = 0x823F;


	// setting names and their matching capability ids
	static String[] settings = {"Picture Control","Compression Level","Image Size","Aperture","Shutter Speed","ISO","White Balance"};
	static int[] settingIds = {
		kNkMAIDCapability_PictureControl,		// picture control
		kNkMAIDCapability_CompressionLevel,		// compression
		kNkMAIDCapability_ImageSize,			// image size
		kNkMAIDCapability_Aperture,				// aperture
		kNkMAIDCapability_ShutterSpeed,			// shutter speed
		kNkMAIDCapability_Sensitivity,			// iso
		kNkMAIDCapability_WBMode};				// white balance
}
