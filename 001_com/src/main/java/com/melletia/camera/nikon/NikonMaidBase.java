/*
 * Holds the Java-side logic shared by Nikon camera bindings: subclasses supply raw calls that take
 * a module pointer or camera handle, and this class turns them into INikonMaid operations.
 * InitializeSDK stores the module pointer that the module-level calls use, so it must run first.
 * selectCameraAtIndex then yields the camera handle passed to every per-camera method. Settings
 * are addressed by display name, mapped through two parallel arrays to capability ids. Their
 * values are strings, taken as positions in the option list the native layer returns.
 */
package com.melletia.camera.nikon;

import java.awt.Dimension;
import java.awt.Point;
import java.util.logging.Logger;

public abstract class NikonMaidBase implements INikonMaid
{
    /**
     * Static, so one logger is shared by every instance; getCameraNameAtIndex writes the detected
     * camera type to it.
     */
    public static Logger log = Logger.getLogger("Dragon");

    // Modules to load
	public static final int MODULE_D1 = 0;
	/**
	 * Module numbers are passed to the constructor and forwarded to the native InitializeSDK;
	 * getCameraNameAtIndex also uses them to pick a fallback camera name.
	 */
	public static final int MODULE_D2 = 1;	
	public static final int MODULE_D40 = 2;
	public static final int MODULE_D50 = 3;
	public static final int MODULE_D70 = 4;
	public static final int MODULE_D80 = 5;
	public static final int MODULE_D100 = 6;
	public static final int MODULE_D200 = 7;
	public static final int MODULE_TYPE0001 = 8;
	public static final int MODULE_TYPE0002 = 9;
	public static final int MODULE_TYPE0003 = 10;
	public static final int MODULE_TYPE0004 = 11;

	// Camera Types
	public static final int kNkMAIDCameraType_D2H_V1 = 0;
	/**
	 * These camera type codes, starting with D2H_V1 above, are compared against
	 * getCameraTypeAtIndex in getCameraNameAtIndex; values with no constant, such as 7 to 15 or
	 * 35, keep the module-based name.
	 */
	public static final int kNkMAIDCameraType_D2H_V2 = 1;
	public static final int kNkMAIDCameraType_D2X = 2;
	public static final int kNkMAIDCameraType_D2HS = 3;
	public static final int kNkMAIDCameraType_D2X_V2 = 4;
	public static final int kNkMAIDCameraType_D2XS = 5;
	public static final int kNkMAIDCameraType_D2HS_V2 = 6;
	public static final int kNkMAIDCameraType_D40 = 16;
	public static final int kNkMAIDCameraType_D40X = 17;
	public static final int kNkMAIDCameraType_D3 = 32;
	public static final int kNkMAIDCameraType_D300 = 33;
	public static final int kNkMAIDCameraType_D60 = 34;
	public static final int kNkMAIDCameraType_D700 = 36;
	public static final int kNkMAIDCameraType_D3_FU1 = 37;
	public static final int kNkMAIDCameraType_D3_FU2 = 38;
	public static final int kNkMAIDCameraType_D300_FU = 39;
	public static final int kNkMAIDCameraType_D90 = 40;
	public static final int kNkMAIDCameraType_D5000 = 41;
	public static final int kNkMAIDCameraType_D300S = 42;
	public static final int kNkMAIDCameraType_D3S = 43;
	public static final int kNkMAIDCameraType_D3_FU3 = 44;
	public static final int kNkMAIDCameraType_D700_FU1 = 45;	
	public static final int kNkMAIDCameraType_D7000 = 46;	

	/**
	 * Capability ids are what the native settings calls take as settingId.
	 */
	public static final int kNkMAIDCapability_CompressionLevel	= 0x00008110;	/* Compression Level (Unsigned) */
    public static final int kNkMAIDCapability_ImageSize = 0x00008157;	/* Image size */
	public static final int kNkMAIDCapability_ShutterSpeed = 0x00008112;	 
	public static final int kNkMAIDCapability_Aperture = 0x00008113;
	public static final int kNkMAIDCapability_Sensitivity = 0x00008117; /* Sensitivity (ISO) */
	public static final int kNkMAIDCapability_WBMode	= 0x00008118;	/* White balance mode */
	public static final int kNkMAIDCapability_WBTuneColorTemp = 0x0000818C;	/* Color temperature setting */
	public static final int kNkMAIDCapability_BatteryLevel = 0x00000031;
	public static final int kNkMAIDCapability_ShootingMode = 0x0000818D;	
	public static final int kNkMAIDCapability_PictureControl = 0x0000822E;	/* Picture control */
	/**
	 * Used only through setLiveViewZoom and isLiveViewZoom, not through the named settings list.
	 */
	public static final int kNkMAIDCapability_LiveViewImageZoomRate = 0x0000823F;  /* Zoom(The position when Live View begins.) */
    
    // Setting list
    static String[] settings = { "Picture Control", "Compression Level", "Image Size", "Aperture", "Shutter Speed", "ISO", "White Balance"};
    /**
     * Parallel to settings: index i of settings names the id at index i, so both arrays must keep
     * the same order and length. For example, "Aperture" at index 3 resolves to
     * kNkMAIDCapability_Aperture.
     */
    static int[] settingIds = { kNkMAIDCapability_PictureControl, kNkMAIDCapability_CompressionLevel, kNkMAIDCapability_ImageSize, kNkMAIDCapability_Aperture,
        kNkMAIDCapability_ShutterSpeed, kNkMAIDCapability_Sensitivity, kNkMAIDCapability_WBMode };

    /**
     * Zero until InitializeSDK succeeds; a zero from the native call is the failure signal.
     */
    protected long modulePtr;
	protected int module;
	/**
	 * Updated only when SetLiveView reports success; isLiveView asks the camera instead of reading
	 * this field.
	 */
	protected boolean liveView = false;
	/**
	 * Null until setEventListener is called; both callbacks check for null before forwarding.
	 */
	protected INikonEventListener listener;

	public NikonMaidBase(int module)
	{
		this.module = module;
	    this.listener = null;
	}
	
    public int InitializeSDK(String dllPath)
    {
    	// A zero pointer becomes -1 and any other pointer becomes 0, so callers only learn success
    	// or failure.
    	modulePtr = InitializeSDK(dllPath, module);
    	if (modulePtr == 0)
    	{
    		return -1;
    	}
    	return 0;
    }

    public int TerminateSDK()
    {
        return TerminateSDK(modulePtr);
    }

    public int getCameraCount()
    {
        return getCameraCount(modulePtr);
    }

    protected abstract long InitializeSDK(String dllPath, int module);

    protected abstract int TerminateSDK(long modulePtr);

    protected abstract int getCameraCount(long modulePtr);

    protected abstract int getCameraTypeAtIndex(long modulePtr, int index);

    protected abstract long selectCameraAtIndex(long modulePtr, int index);

    protected abstract String[] GetSettingOptions(long hCamera, int settingId);

    protected abstract int GetSetting(long hCamera, int settingId);
	
    protected abstract void SetSetting(long hCamera, int settingId, int value);

	public abstract int getBatteryLevel(long hCamera);

	public abstract boolean getBracketing(long hCamera);

	protected abstract boolean SetLiveView(long hCamera, boolean on);

	protected abstract boolean IsLiveView(long hCamera); 

	public abstract byte[] getLiveViewImage(long hCamera);
	
	public abstract void driveFocus(long hCamera, int steps);

	protected abstract void SetLiveViewZoomPosition(long hCamera, int x, int y);	

	protected abstract int GetLiveViewZoomPositionX(long hCamera);
	
	protected abstract int GetLiveViewZoomPositionY(long hCamera);
	
	protected abstract int GetLiveViewZoomWidth(long hCamera);
	
	protected abstract int GetLiveViewZoomHeight(long hCamera);

	protected abstract int CaptureImage(long hCamera, String path);
    
    // ==================
    // Java Methods
    // ==================

    public long selectCameraAtIndex(int index)
    {
    	// Each newly selected camera has live view switched off; the result of that call is
    	// ignored, and a zero handle skips it.
    	long hCamera = selectCameraAtIndex(modulePtr, index);
        if (hCamera != 0)
        {
        	setLiveView(hCamera, false);
        }
        return hCamera;
    }

    public String[] getSettingOptions(long hCamera, int settingId)
    {
    	return GetSettingOptions(hCamera, settingId);
    }
    
    public String getSetting(long hCamera, int settingId)
    {
       	// The current value is an index into the option list. For example, options {"4", "5.6"}
       	// with GetSetting returning 1 gives "5.6"; a null list, a negative index or one past the
       	// end gives null.
       	String[] options = GetSettingOptions(hCamera, settingId);
        int current = GetSetting(hCamera, settingId);
        if ((options != null) && (current >= 0) && (current < options.length))
        {
            return options[current]; 
        }
        return null;
    }

    public void setSetting(long hCamera, int settingId, String name)
    {
    	String[] options = GetSettingOptions(hCamera, settingId);
    	if (options == null)
    	{
    	    return;
    	}
    	
        // Matches by exact string equality and sends the index of the first match. A name missing
        // from the list, including null, changes nothing.
        for (int i = 0 ; i < options.length ; i++)
        {
            if (options[i].equals(name))
            {
            	SetSetting(hCamera, settingId, i);
                return;
            }
        }
        return;
    }
    
    public String[] getSettings(long hCamera)
    {
       // Returns the shared static array itself for any handle, so a caller that writes into it
       // changes the list for every instance.
       return settings;
    }

    public String[] getSettingOptions(long hCamera, String setting)
    {
        int settingId = GetSettingId(setting);
        // GetSettingId returns 0 for unknown names, so this test filters them and an empty array
        // comes back instead of null.
        if (settingId > 0)
        {
        	return GetSettingOptions(hCamera, settingId);
        }
        return new String[0];
    }
    
    public String getSetting(long hCamera, String setting)
    {
    	int settingId = GetSettingId(setting);
        if (settingId > 0)
        {
            return getSetting(hCamera, settingId);
        }
        return null;
    }
    
    public void setSetting(long hCamera, String setting, String name)
    {
    	int settingId = GetSettingId(setting);
        if (settingId > 0)
        {
            setSetting(hCamera, settingId, name);
        }
        return;
    }
    
    public String[] getSubSettings(long hCamera, String setting, String name)
    {
    	// Only the white balance mode with the value "Color Temperature" has a sub-setting. Its
    	// name, "Color Temperature", is one GetSettingId resolves, so callers can then read and
    	// set it through the string methods.
    	if (GetSettingId(setting) == kNkMAIDCapability_WBMode)
    	{
    		if ((name != null) && name.equals("Color Temperature"))
    		{
		        return new String[] { "Color Temperature" };
    		}
    	}
    	return new String[0];
    }
    
    protected int GetSettingId(String setting)
    {
        // Linear search over the parallel arrays; a null setting name throws NullPointerException
        // here.
        for (int i = 0 ; i < settings.length ; i++)
        {
            if (setting.equals(settings[i]))
            {
                return settingIds[i];
            }
        }
        // "Color Temperature" is not in the settings list, so getSettings never offers it, but it
        // still resolves for the string methods and getSubSettings.
        if (setting.equals("Color Temperature"))
        {
        	return kNkMAIDCapability_WBTuneColorTemp;
        }

        return 0;
    }

    public synchronized boolean setLiveView(long hCamera, boolean on)
    {
        // The liveView field changes only on success, so a failed switch leaves the last known
        // state.
        boolean result = SetLiveView(hCamera, on);
        if (result)
        {
            liveView = on;
        }
        return result;
    }
    
    public synchronized boolean isLiveView(long hCamera)
    {
    	// Check directly
        return IsLiveView(hCamera);
    }

    public void setLiveViewZoom(long hCamera, boolean on)
    {
    	// true writes rate 5 and false writes 0; isLiveViewZoom treats any positive rate as
    	// zoomed.
    	SetSetting(hCamera, kNkMAIDCapability_LiveViewImageZoomRate, (on ? 5 : 0));
    }
    
    public boolean isLiveViewZoom(long hCamera)
    {
    	int setting = GetSetting(hCamera, kNkMAIDCapability_LiveViewImageZoomRate);
    	return (setting > 0);
    }

    public void setLiveViewZoomPosition(long hCamera, int x, int y)
    {
    	SetLiveViewZoomPosition(hCamera, x, y);
    }
    
    public Point getLiveViewZoomPosition(long hCamera)
    {
    	// Check directly
        return new Point(GetLiveViewZoomPositionX(hCamera), GetLiveViewZoomPositionY(hCamera));
    }
    
    public Dimension getLiveViewZoomSize(long hCamera)
    {
    	// Check directly
        return new Dimension(GetLiveViewZoomWidth(hCamera), GetLiveViewZoomHeight(hCamera));
    }
    
    /**
     * Take a picture, first waiting until the given time if it lies in the future
     * @param hCamera camera handle
     */
    public synchronized int captureImage(long hCamera, String path, long waitUntil)
    {
    	// Recorded before the capture so that live view can be restored afterwards.
    	boolean wasLiveView = isLiveView(hCamera);
    	try
    	{
    		// waitUntil is compared with System.currentTimeMillis. For example, now + 250 sleeps
    		// 250 ms, and any time not in the future captures at once. An interrupted sleep is
    		// swallowed and the capture goes ahead early. The method holds this instance's monitor
    		// while sleeping, so other synchronized calls on it wait too.
    		long sleepTime = waitUntil - System.currentTimeMillis();
    		if (sleepTime > 0) Thread.sleep(sleepTime);
    	}
    	catch (Exception e) {}
        int result = CaptureImage(hCamera, path);
        // Restore live view if it was on before the capture
        if (wasLiveView)
        {
        	try
        	{
        		int i = 0; 
        		// setLiveView runs before the counter test, so it is tried at most 11 times, with
        		// ten 100 ms pauses, about one second in all, before giving up silently.
        		while (!setLiveView(hCamera, true) && (i < 10))
                {
        			Thread.sleep(100);
                	i++;
                }
        	}
        	catch (Exception e) {}
        }
        // The capture result is returned whether or not live view came back on.
        return result;
    }

    public void setEventListener(INikonEventListener listener)
    {
        this.listener = listener;
    }
    
    public void statusCallback(int status)
    {
        if (listener != null)
        {
        	// Statuses arriving with no listener set are dropped.
        	listener.statusCallback(status);
        }
    }
    
    public boolean progressCallback(int progressStatus)
    {
        if (listener != null)
        {
            return listener.progressCallback(progressStatus);
        }
        // Returns false when no listener is set.
        return false;
    }
    
    public String getCameraNameAtIndex(int index)
    {
        // The name is first chosen from the module number, then overridden by the camera type. For
        // example, with MODULE_TYPE0001 the name starts as "Nikon D300", but type 42 turns it into
        // "Nikon D300S"; types with no case keep the module-based name.
        String name = "Nikon Unknown";

        if (module == MODULE_D1)
        {
            name = "Nikon D1";
        }
        else if (module == MODULE_D2)
        {
            name = "Nikon D2";
        }
        else if (module == MODULE_D40)
        {
            name = "Nikon D40";
        }
        else if (module == MODULE_D50)
        {
            name = "Nikon D50";
        }
        else if (module == MODULE_D70)
        {
            name = "Nikon D70";
        }
        else if (module == MODULE_D80)
        {
            name = "Nikon D80";
        }
        else if (module == MODULE_D100)
        {
            name = "Nikon D100";
        }
        else if (module == MODULE_D200)
        {
            name = "Nikon D200";
        }
        else if (module == MODULE_TYPE0001)
        {
            name = "Nikon D300";
        }
        else if (module == MODULE_TYPE0002)
        {
            name = "Nikon D3X";
        }
        else if (module == MODULE_TYPE0003)
        {
            name = "Nikon D90";
        }
        else if (module == MODULE_TYPE0004)
        {
            name = "Nikon D7000";
        }

        // Reads through modulePtr, so InitializeSDK must have succeeded first.
        int cameraType = getCameraTypeAtIndex(modulePtr, index);
        log.info("NikonMaid camera type = " + cameraType + ", module = " + module);
        switch (cameraType)
        {
            case kNkMAIDCameraType_D2H_V2:
                name = "Nikon D2H v2";
                break;
            case kNkMAIDCameraType_D2X:
                name = "Nikon D2X";
                break;
            case kNkMAIDCameraType_D2HS:
                name = "Nikon D2HS";
                break;
            case kNkMAIDCameraType_D2X_V2:
                name = "Nikon D2X v2";
                break;
            case kNkMAIDCameraType_D2XS:
                name = "Nikon D2XS";
                break;
            case kNkMAIDCameraType_D2HS_V2:
                name = "Nikon D2HS v2";
                break;
            case kNkMAIDCameraType_D40:
                name = "Nikon D40";
                break;
            case kNkMAIDCameraType_D40X:
                name = "Nikon D40X";
                break;
            case kNkMAIDCameraType_D3:
            case kNkMAIDCameraType_D3_FU1:
            case kNkMAIDCameraType_D3_FU2:
            case kNkMAIDCameraType_D3_FU3:
                name = "Nikon D3";
                break;
            case kNkMAIDCameraType_D60:
                name = "Nikon D60";
                break;
            case kNkMAIDCameraType_D700:
            case kNkMAIDCameraType_D700_FU1:
                name = "Nikon D700";
                break;
            case kNkMAIDCameraType_D300:
            case kNkMAIDCameraType_D300_FU:
                name = "Nikon D300";
                break;
            case kNkMAIDCameraType_D90:
                name = "Nikon D90";
                break;
            case kNkMAIDCameraType_D5000:
                name = "Nikon D5000";
                break;
            case kNkMAIDCameraType_D300S:
                name = "Nikon D300S";
                break;                
            case kNkMAIDCameraType_D3S:
                name = "Nikon D3S";
                break;          
            case kNkMAIDCameraType_D7000:
                // Reaching default after this case has no further effect.
                name = "Nikon D7000";
            default:
                break;
        }

        return name;
    }
}
