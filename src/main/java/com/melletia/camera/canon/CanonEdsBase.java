/*
 * Translates between the numeric property ids and values a camera SDK wrapper uses and the display
 * strings its callers work with, leaving the device calls to subclasses through the abstract
 * methods. Static tables map each property id to a value-to-label map. A reverse label-to-value
 * map, built once when the class loads, lets the string setters find the camera value. Flash,
 * exposure preview offset, depth-of-field preview and the base shutter speed are held in fields,
 * and the string getters answer them from those fields. While live view runs, the shutter speed
 * written to the camera is the base speed shifted along the camera's option list by the preview
 * offset. The base speed is written back before pre-capture and when live view stops, and the
 * shift is applied again after each capture.
 */
package com.melletia.camera.canon;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * Subclasses supply the device calls for sessions, integer-id property reads and writes, capture
 * and live view; this class adds name lookup, string conversion and the cached settings on top of
 * them. Instances hold per-session state, while the lookup tables are static and shared by all
 * instances.
 */
public abstract class CanonEdsBase implements ICanonEdsWrapper
{
	
	/**
	 * Static fields initialize in text order, and this one is declared before the first static
	 * block, which logs while the class loads.
	 */
	public static Logger log = Logger.getLogger("Dragon");
	
	// builds the string -> value map of one property, making duplicate strings unique
	public static Map <String, Integer> createReverseMap(Map <Integer, String> pMap)
	{
		Map <String, Integer> pReverseMap = new HashMap<String, Integer>();
	    // put all entries from pMap in sorted order
		for (int k : new TreeSet<Integer>(pMap.keySet()))
	    {
			// get the original value, create a unique value
	    	String v = pMap.get(k);
	    	// The label was already claimed by a lower key. Example: shutter speed keys 4 and 12
	    	// both read "Bulb"; 4 is seen first and keeps "Bulb", and 12 becomes "Bulb ".
	    	if (pReverseMap.containsKey(v))
	    	{
		    	v += " ";
		    	// Writing the new label back into the forward map keeps GetSetting and
		    	// GetSettingOptions returning the same string that SetSetting looks up. The loop
		    	// walks a TreeSet copy of the keys, and put only replaces the value of an existing
		    	// key, so the update does not disturb the iteration.
		    	pMap.put(k, v);	    		
	    	}
		    pReverseMap.put(v, k);
	    }
		
		return pReverseMap;
	}
	
	public static void initializeReversePropertyMap()
	{
	    // Must run after propertyMap is fully filled, which the second static block does at its
	    // end; through createReverseMap it may rename duplicate labels inside propertyMap. Maps
	    // registered under two ids are passed here once per id.
	    reversePropertyMap = new HashMap<Integer, Map<String, Integer>>();
	    for (int k : propertyMap.keySet())
	    {
		    reversePropertyMap.put(k, createReverseMap(propertyMap.get(k)));
	    }
	}	
	
	/**
	 * Takes the label before the value, the reverse of put's order, and stores value -> label; a
	 * repeated value overwrites the earlier label.
	 */
	static void add(Map<Integer, String> pMap, String pName, int pValue)
	{
		pMap.put(pValue, pName);
	}

	/**
	 * Property ids are passed to the subclass's integer-id methods and also serve as keys of
	 * propertyMap.
	 */
	public static final int kEdsPropID_AEMode = 1024;

	public static final int kEdsPropID_PictureStyle = 276;

	public static final int kEdsPropID_ImageQuality = 256;

	public static final int kEdsPropID_JpegQuality = 257;

	public static final int kEdsPropID_ISOSpeed = 1026;

	public static final int kEdsPropID_Av = 1029;

	public static final int kEdsPropID_Tv = 1030;

	public static final int kEdsPropID_WhiteBalance = 262;

	public static final int kEdsPropID_ColorTemperature = 263;

	public static final int kEdsPropID_Evf_Zoom = 1287;

	public static final int kEdsPropID_Evf_ZoomPosition = 1288;
	
	public static final int kEdsPropID_Evf_DepthOfFieldPreview = 1284;

	public static final int kEdsPropID_Evf_WhiteBalance = 1282;
	
	public static final int kEdsPropID_Evf_ColorTemperature = 1283;

	// not real canon setting
	public static final int kDragon_VideoShutterSpeed = 0xff000503;
	/**
	 * Offset labels in index order. Index 12 is "0", the neutral entry that
	 * videoShutterSpeedChoice starts on, and each index step is one entry of shift in
	 * updateShutterSpeed.
	 */
	static String[] videoShutterSpeedOptions = new String[] {
		"+ 4", "+ 3 2/3", "+ 3 1/3", "+ 3",
		"+ 2 2/3", "+ 2 1/3", "+ 2", "+ 1 2/3", "+ 1 1/3", "+ 1", 
		"+ 2/3", "+ 1/3", "0", "- 1/3", "- 2/3", "- 1", "- 1 1/3", "- 1 2/3",
		"- 2", "- 2 1/3", "- 2 2/3", "- 3", "- 3 1/3", "- 3 2/3", "- 4"
	};

	// not real canon setting
	public static final int kDragon_Flash = 0xff000505;
	
	/**
	 * Parallel to settingIds: the name at index i resolves to the id at index i in GetSettingId,
	 * so both arrays must change together.
	 */
	static String[] settings = new String[] {
			"Picture Style",
			"Image Quality",
			"Jpeg Quality",
			"Aperture",
			"Shutter Speed",
			"ISO",
			"White Balance",
			"External Flash"
			};
	static int[] settingIds = new int[] {
			kEdsPropID_PictureStyle,
			kEdsPropID_ImageQuality,
			kEdsPropID_JpegQuality,
			kEdsPropID_Av,
			kEdsPropID_Tv,
			kEdsPropID_ISOSpeed,
			kEdsPropID_WhiteBalance,
			kDragon_Flash
			};
	
	/**
	 * Filled in the static block below as the 8 names of settings plus one trailing entry, 9 in
	 * all.
	 */
	static String[] settingsWithVideo = new String[settings.length + 1];
	static int[] settingIdsWithVideo;
	
	/**
	 * Resolved by GetSettingId but listed only through GetVideoSettings; parallel to
	 * videoSettingIds.
	 */
	static String[] videoSettings = new String[] {
		"Depth of Field Preview"
	};
	static int[] videoSettingIds = new int[] {
		kEdsPropID_Evf_DepthOfFieldPreview		
	};

	static {

		// This block runs before the second static block, so propertyMap is still null here and
		// only the name and id arrays are touched.
		System.arraycopy(settings, 0, settingsWithVideo, 0, settings.length);
		settingsWithVideo[settings.length]="Exposure Preview Offset";
		
		settingIdsWithVideo = new int[settingIds.length + 1];
		System.arraycopy(settingIds, 0, settingIdsWithVideo, 0, settingIds.length);
		settingIdsWithVideo[settingIds.length] = kDragon_VideoShutterSpeed;
		
		// Logs each name/id pair; index 8 is the appended offset entry.
		for(int i=0; i<settingsWithVideo.length; i++)
		{
			log.info("INDEX "+i+" -> "+settingsWithVideo[i]+" -> 0x"+Integer.toHexString(settingIdsWithVideo[i]));
		}
	}

    /**
     * Property id -> (camera value -> display label), filled by the static block at the end of the
     * class; labels may carry trailing spaces added by createReverseMap.
     */
    public static Map<Integer, Map<Integer, String>> propertyMap;
    
    /**
     * Property id -> (display label -> camera value), the inverse used by SetSetting and built by
     * initializeReversePropertyMap.
     */
    public static Map<Integer,Map<String, Integer>> reversePropertyMap;

	protected int cameraRef = 0;

	/**
	 * Base shutter speed as a camera value, chosen by the user or read at session open. Live view
	 * writes a shifted speed to the camera but leaves this field as it is, so GetSetting still
	 * reports the base. -2 is not a key of the shutter speed map, so the string getter returns
	 * null for it.
	 */
	protected int shutterSpeedValue;

	/**
	 * Index into videoShutterSpeedOptions; 12 ("0") gives no shift.
	 */
	protected int videoShutterSpeedChoice = 12;

	protected int oldShutterSpeedChoice;

	/**
	 * Decides whether GetSettings includes the exposure preview offset; OpenSession resets it to
	 * false.
	 */
	protected boolean hasLiveView;

	protected ICanonEventListener listener;
	
	/**
	 * Set when the live-view shutter update after a capture fails; GetLiveViewImageData retries
	 * the update on the next non-empty frame and clears the flag on success.
	 */
	protected boolean mustUpdateShutterSpeed;

	/**
	 * 0 or 1, labelled Off and On, kept so it can be sent to the camera again when live view
	 * starts or after a delayed shutter update.
	 */
	protected int depthOfFieldPreview;

	/**
	 * Held only here: choosing a flash value never calls the camera.
	 */
	protected int flashSetting;

	
	public CanonEdsBase()
	{
		this.shutterSpeedValue = -2;
		this.mustUpdateShutterSpeed = false;
		this.depthOfFieldPreview = 0;
		this.flashSetting = 0;
	}

	
	public void setEventListener(ICanonEventListener pEventListener)
	{
		this.listener = pEventListener;
	}
	
	
	public abstract int InitializeSDK();

	
	public abstract int TerminateSDK();

	 
	/**
	 * Returns references to the available cameras
	 */
	public abstract int[] GetCameraList();

	
	/**
	 * OpenSession treats a return of 0 as no session; any other value is the camera reference
	 * passed to the other methods.
	 */
	public abstract int DoOpenSession(int pNdx);

	 
	public abstract int CloseSession(int pCameraRef);

	
	/**
	 * May return null; callers in this class check for null, and for the shutter speed also for an
	 * empty array.
	 */
	public abstract int[] GetSettingOptions(int pCameraRef, int pSettingId);

		
	public abstract int GetSetting(int pCameraRef, int pSettingId);

	
	/**
	 * The result is passed up by the string SetSetting and decides whether a shutter update counts
	 * as done.
	 */
	public abstract boolean SetSetting(int pCameraRef, int pSettingId, int pSettingValue);

	 
	public int OpenSession(int pNdx)
	{
		// Per-session state is cleared before opening so that values from an earlier camera are
		// not carried over. The base shutter speed is then read from the camera only when a
		// non-zero reference comes back.
		this.hasLiveView = false;
		this.videoShutterSpeedChoice = 12;
		this.shutterSpeedValue = -2;
		int cameraRef = DoOpenSession(pNdx);
		if(cameraRef != 0)
		{
			this.shutterSpeedValue = GetSetting(cameraRef, kEdsPropID_Tv);
		}
		return cameraRef;
	}

	 
	public void setHasLiveView(boolean hasLiveView)
	{
		this.hasLiveView = hasLiveView;
	}

	 
	public String[] GetSettings(int pCameraRef)
	{
		return this.hasLiveView ? settingsWithVideo :  settings;
	}

	 
	public String[] GetVideoSettings(int pCameraRef)
	{
		return videoSettings;
	}

	 
	public String[] GetSettingOptions(int pCameraRef, String pSetting)
	{
		// Returns the labels of the values the camera currently allows, in the camera's order. The
		// result is an empty array when the name is unknown, the id has no map, or the camera
		// returns null.
		int id = GetSettingId(pSetting);
		// The offset list comes from the static table rather than from the camera.
		if(id == kDragon_VideoShutterSpeed)
		{
			return videoShutterSpeedOptions;
		}
		else if(id != 0)
		{
	    	Map<Integer, String> propMap = propertyMap.get(id);
	    	if(propMap != null)
	    	{
	    		int options[] = GetSettingOptions(pCameraRef, id);
	    		// Both of these are Off/On choices, so the camera's list is replaced with 0 and 1,
	    		// the values their maps label "Off" and "On".
	    		if(id == kEdsPropID_Evf_DepthOfFieldPreview || id == kDragon_Flash)
	    		{
	    			options = new int[] { 0, 1 };
	    		}
		    	if(options != null)
		    	{
		    		// build list of available options
		    		ArrayList<String> values = new ArrayList<String>(options.length);
		    		for(int i=0; i<options.length; i++)
		    		{
		    			// Values with no label are logged and left out, so the result can be
		    			// shorter than the camera's list.
		    			String value = propMap.get(options[i]);
			    		if(value != null)
			    		{
			    			values.add(value);
			    		}
			    		else
			    		{
			    			log.info("CanonEdsJava unsupported value: 0x"+Integer.toHexString(options[i])+" for property "+pSetting);
			    		}
		    		}
		    		return values.toArray(new String[values.size()]);
		    	}
	    	}
		}			
		return new String[0];
	}

	 
	public String GetSetting(int pCameraRef, String pSettingName)
	{		
    	// Returns the label of the current value, or null when the name is unknown, the id has no
    	// map, or the value has no label.
    	int id = GetSettingId(pSettingName);
    	if(id != 0)
    	{
    		// This camera read is used only by the last branch; the cached settings, the shutter
    		// speed and the depth-of-field preview answer from their fields.
    		int value = GetSetting(pCameraRef, id);
	    	Map<Integer, String> propMap = propertyMap.get(id);
	    	if(propMap != null)
	    	{
	    		if(id == kDragon_VideoShutterSpeed)
	    		{
	    			return propMap.get(videoShutterSpeedChoice);
	    		}
	    		else if(id == kDragon_Flash)
	    		{
	    			return propMap.get(flashSetting);
	    		}
	    		else if(id == kEdsPropID_Tv)
	    		{
	    			// Reports the base speed, not the shifted speed the camera may hold while live
	    			// view runs.
	    			return propMap.get(shutterSpeedValue);
	    		}
	    		else
	    		{
	    			if(id == kEdsPropID_Evf_DepthOfFieldPreview)
	    			{
	    				return propMap.get(this.depthOfFieldPreview);
	    			}
	    			else
	    			{
	    				return propMap.get(value);
	    			}
	    		}
	    	}
    	}		
		return null;
	}

	 
	public boolean SetSetting(int pCameraRef, String pSetting, String pStringValue)
	{
		boolean success = false;
		// The label is turned back into a value through reversePropertyMap and must match exactly,
		// trailing spaces included; for example, "Bulb " gives 12. Returns false for an unknown
		// name or label.
		int id = GetSettingId(pSetting);
		log.info("CanonEdsJava.SetSetting "+pSetting+"="+pStringValue);
    	if(id != 0)
    	{
    		Map<String, Integer> propMap = reversePropertyMap.get(id);
    		if(propMap != null)
    		{
    			Integer value = propMap.get(pStringValue);
    			log.info("CanonEdsJava.SetSetting "+pSetting+"="+pStringValue+" -> value="+value+", id=0x"+Integer.toHexString(id));
    			if(value != null)
    			{
    				if(id == kDragon_VideoShutterSpeed)
    				{
    					// The offset is stored as its index and applied at once by shifting the
    					// camera's shutter speed.
    					videoShutterSpeedChoice = value.intValue();
    					success = updateShutterSpeed(pCameraRef, true);
    				}
    				else if(id == kDragon_Flash)
    				{
    					flashSetting = value.intValue();
    					success = true;
    				}
    				else if(id == kEdsPropID_Tv)
    				{
						// The new base speed goes through updateShutterSpeed with the live-view
						// shift, which is zero while the offset index is 12.
						this.shutterSpeedValue = value.intValue();
    					success = updateShutterSpeed(pCameraRef, true);
    				}
    				else 
    				{
						if(id == kEdsPropID_Evf_DepthOfFieldPreview)
						{
							// Cached before the camera call so it can be sent again later; the
							// cached value is kept whatever the call returns.
							this.depthOfFieldPreview = value.intValue();
						}
    					success = SetSetting(pCameraRef, id, value.intValue());    					
    				}
    			}
    		}
    	}		
		return success;
	}

	
	protected boolean updateShutterSpeed(int pCameraRef, boolean pLiveView)
	{
		// Finds the base speed's index in the camera's option list and writes the option at that
		// index, shifted when pLiveView is set. Returns true without writing when the list is null
		// or empty or lacks the base speed; otherwise returns the result of the camera write.
		log.info("CanonEdsJava.update Shutter Speed , liveView="+pLiveView);
		boolean success = true;
		int options[] = GetSettingOptions(pCameraRef, kEdsPropID_Tv);
		if(options != null && options.length != 0)
		{			
			int choice = -1;
			for(int i = 0; i<options.length; i++)
			{
				if(options[i] == this.shutterSpeedValue)
				{
					choice = i;
					break;
				}
			}
			
			log.info("CanonEdsJava.shutterSpeedValue="+this.shutterSpeedValue+", videoShutterSpeedChoice="+this.videoShutterSpeedChoice+", choice="+choice);
			if(choice == -1)
			{
				log.info("CanonEdsJava.shutterSpeedValue can't find choice in list");
				for(int i = 0; i<options.length; i++)
				{
					log.info("CanonEdsJava LIST["+i+"] = "+options[i]);
				}
			}

			// if choice is not valid, nothing we can do
			if(choice == -1)
			{
				return success;
			}

			// Shifts by (12 - offset index) entries, clamped to the list. Example: offset "- 1" is
			// index 15, so the shift is 12 - 15 = -3 and base index 20 becomes 23; offset "+ 4" is
			// index 0, so base index 5 becomes max(0, 5 - 12) = 0.
			if(pLiveView)
			{
				// adjust shutter speed to compensate for exposure bias
				choice = Math.max(0, choice - (12 - this.videoShutterSpeedChoice));
				choice = Math.min(choice, options.length - 1);
			}
			// Without the live-view shift, this writes the base speed itself back to the camera.
			success = SetSetting(pCameraRef, kEdsPropID_Tv, options[choice]);
		}
		
		return success;
	}

	 
	public String[] GetSubSettings(int pCameraRef, String pSetting, String pOption)
	{
		// Offers the color temperature setting only while the camera's still or live-view white
		// balance is 9, the value the white balance map labels "Color Temperature". The returned
		// names resolve through GetSettingId to the two color temperature ids; otherwise the
		// result is an empty array.
		int id = GetSettingId(pSetting);
		if(id == kEdsPropID_WhiteBalance)
		{
			if(GetSetting(pCameraRef, id) == 9)
			{
				return new String[] { "Color Temperature" };
			}
		}
		else if(id == kEdsPropID_Evf_WhiteBalance)
		{
			if(GetSetting(pCameraRef, id) == 9)
			{
				return new String[] { "Color Temperature (Video)" };
			}
		}
		return new String[0];
	}

	 
	public int GetSettingId(String pSettingName)
	{
		// Searches settingsWithVideo whatever hasLiveView is, so the offset name resolves even
		// when GetSettings leaves it out, then the video settings, then the two sub-setting names.
		// No property id here is 0, so callers use 0 as not found. pSettingName must not be null,
		// since equals is called on it.
		for(int i = 0; i < settingsWithVideo.length; i++)
		{
			if(pSettingName.equals(settingsWithVideo[i]))
			{
				return settingIdsWithVideo[i];
			}
		}
		for(int i = 0; i < videoSettings.length; i++)
		{
			if(pSettingName.equals(videoSettings[i]))
			{
				return videoSettingIds[i];
			}
		}
    	if(pSettingName.equals("Color Temperature"))
    	{
    		return kEdsPropID_ColorTemperature;
    	}
    	else if(pSettingName.equals("Color Temperature (Video)"))
    	{
    		return kEdsPropID_Evf_ColorTemperature;
    	}
		return 0;
	}

	 
	public abstract String GetCameraName(int pCameraRef);

	 
	public abstract int DoPreCaptureImage(int pCameraRef, String imageDir, boolean pHiRes)
				throws Exception;

	
	public abstract int DoCaptureImage(int pCameraRef, String pImageDir);

	 
	public int PreCaptureImage(int pCameraRef, String imageDir, boolean pHiRes)
				throws Exception
	{
		// Writes the unshifted base speed before the subclass prepares the capture, so the image
		// uses the user's speed rather than the live-view one; the update result is ignored.
		updateShutterSpeed(pCameraRef, false);
        return DoPreCaptureImage(pCameraRef, imageDir, pHiRes);
    }

	 
	public int CaptureImage(int pCameraRef, String pImageDir, long pTargetTime)
				throws Exception
	{
		// pTargetTime uses the same epoch milliseconds as System.currentTimeMillis; a target 250
		// ms ahead sleeps 250 ms, and a past target captures at once.
		long now = System.currentTimeMillis();
		long waitTime = pTargetTime - now; 
		if(waitTime > 0)
		{
			Thread.sleep(waitTime);
		}
        int ret = DoCaptureImage(pCameraRef, pImageDir);
        // Applies the live-view shift again after the capture; if that fails, the flag makes
        // GetLiveViewImageData retry later. The capture result is returned either way.
        if(!updateShutterSpeed(pCameraRef, true))
        {
        	mustUpdateShutterSpeed = true;
        }
        return ret;
    }

	 
	public byte[] GetLiveViewImageData(int pCameraRef)
	{
		// Null or empty data counts as no frame and leaves any pending shutter update for a later
		// call.
		byte[] imageData = DoGetLiveViewImageData(pCameraRef);
		
		// once a frame arrives, retry a pending shutter speed update
		if(imageData != null && imageData.length > 0 && mustUpdateShutterSpeed)
		{
    		// The flag stays set for as long as the update keeps failing.
    		mustUpdateShutterSpeed = !updateShutterSpeed(pCameraRef, true);
    		
    		// if the shutter speed update succeeded, also restore the dof preview
    		if(depthOfFieldPreview == 1 && !mustUpdateShutterSpeed)
    		{
    	    	SetSetting(pCameraRef, kEdsPropID_Evf_DepthOfFieldPreview, depthOfFieldPreview);
    		}
		}
		
		return imageData;
	}

	
	public abstract int DoStartLiveView(int pCameraRef);

	 
	public abstract int DoStopLiveView(int pCameraRef);

	 
	public abstract byte[] DoGetLiveViewImageData(int pCameraRef);

	 
	public abstract String GetFirmwareVersion(int pCameraRef);

	 
	public abstract void ExtendShutdownTimer(int pCameraRef)
				throws RemoteException;

	
	public abstract void Idle();

	 
	public int StartLiveView(int pCameraRef)
	{
		// After the subclass starts live view, this applies the offset shift and sends the cached
		// depth-of-field preview again; both results are ignored, and the start result is
		// returned.
		int ret = DoStartLiveView(pCameraRef);
		updateShutterSpeed(pCameraRef, true);
		SetSetting(pCameraRef, kEdsPropID_Evf_DepthOfFieldPreview, depthOfFieldPreview);
		return ret;
	}

	 
	public int StopLiveView(int pCameraRef)
	{
		int ret = DoStopLiveView(pCameraRef);
		// Restores the unshifted base speed once live view has stopped.
		updateShutterSpeed(pCameraRef, false);
		return ret;
	}

	 
	public abstract void SetLiveViewZoom(int pCameraRef, boolean pZoom);

	 
	public abstract boolean IsLiveViewZoom(int pCameraRef);

	
	public abstract void SetLiveViewZoomPosition(int pCameraRef, float pX, float pY);

	 
	public abstract float GetLiveViewZoomPositionY(int pCameraRef);

	 
	public abstract float GetLiveViewZoomPositionX(int pCameraRef);

	 
	public abstract void DriveFocus(int pCameraRef, int glassTicks)
				;

    /**
     * Event codes fall in ranges starting at 256, 512 and 768, and each _All constant equals the
     * first value of its range.
     */
    public static final int kEdsPropertyEvent_All = 256;

    public static final int kEdsPropertyEvent_PropertyChanged = 257;

    public static final int kEdsPropertyEvent_PropertyDescChanged = 258;

    public static final int kEdsObjectEvent_All = 512;

    public static final int kEdsObjectEvent_VolumeInfoChanged = 513;

    public static final int kEdsObjectEvent_VolumeUpdateItems = 514;

    public static final int kEdsObjectEvent_FolderUpdateItems = 515;

    public static final int kEdsObjectEvent_DirItemCreated = 516;

    public static final int kEdsObjectEvent_DirItemRemoved = 517;

    public static final int kEdsObjectEvent_DirItemInfoChanged = 518;

    public static final int kEdsObjectEvent_DirItemContentChanged = 519;

    public static final int kEdsObjectEvent_DirItemRequestTransfer = 520;

    public static final int kEdsObjectEvent_DirItemRequestTransferDT = 521;

    public static final int kEdsObjectEvent_DirItemCancelTransferDT = 522;

    public static final int kEdsObjectEvent_VolumeAdded = 524;

    public static final int kEdsObjectEvent_VolumeRemoved = 525;

    public static final int kEdsStateEvent_All = 768;

    public static final int kEdsStateEvent_Shutdown = 769;

    public static final int kEdsStateEvent_JobStatusChanged = 770;

    public static final int kEdsStateEvent_WillSoonShutDown = 771;

    public static final int kEdsStateEvent_ShutDownTimerUpdate = 772;

    public static final int kEdsStateEvent_CaptureError = 773;

    public static final int kEdsStateEvent_InternalError = 774;

    public static final int kEdsStateEvent_AfResult = 777;

    public static final int kEdsStateEvent_BulbExposureTime = 784;

    public static final int EDS_ERR_DEVICE_INVALID_PARAMETER = 134;
	static
	{
	    // Runs after the first static block. It builds every value-to-label table, registers each
	    // under its property id and builds the reverse maps last, since those need every table
	    // complete.
	    propertyMap = new HashMap<Integer, Map<Integer, String>>();

		Map<Integer, String> isoSpeeds = new HashMap<Integer, String>();
		isoSpeeds.put(40, "6");
		isoSpeeds.put(48, "12");
		isoSpeeds.put(56, "25");
		isoSpeeds.put(64, "50");
		isoSpeeds.put(72, "100");
		isoSpeeds.put(75, "125");
		isoSpeeds.put(77, "160");
		isoSpeeds.put(80, "200");
		isoSpeeds.put(83, "250");
		isoSpeeds.put(85, "320");
		isoSpeeds.put(88, "400");
		isoSpeeds.put(91, "500");
		isoSpeeds.put(93, "640");
		isoSpeeds.put(96, "800");
		isoSpeeds.put(99, "1000");
		isoSpeeds.put(101, "1250");
		isoSpeeds.put(104, "1600");
		isoSpeeds.put(107, "2000");
		isoSpeeds.put(109, "2500");
		isoSpeeds.put(112, "3200");
		isoSpeeds.put(115, "4000");
		isoSpeeds.put(117, "5000");
		isoSpeeds.put(120, "6400");
		isoSpeeds.put(123, "8000");
		isoSpeeds.put(125, "10000");
		isoSpeeds.put(128, "12800");
		isoSpeeds.put(131, "16000");
		isoSpeeds.put(133, "20000");
		isoSpeeds.put(136, "25600");
		isoSpeeds.put(139, "32000");
		isoSpeeds.put(141, "40000");
		isoSpeeds.put(144, "51200");
		isoSpeeds.put(147, "64000");
		isoSpeeds.put(149, "80000");
		isoSpeeds.put(152, "102400");
		// -1 is labelled "Unknown" in the ISO, shutter speed and aperture tables.
		isoSpeeds.put(-1, "Unknown");
		
		// Several keys share a label; for example, 20 and 21 do, and createReverseMap later gives
		// 21's copy a trailing space.
		Map<Integer, String> shutterSpeeds = new HashMap<Integer, String>();
		shutterSpeeds.put(4, "Bulb");
		shutterSpeeds.put(12, "Bulb");
		shutterSpeeds.put(16, "30\"");
		shutterSpeeds.put(19, "25\"");
		shutterSpeeds.put(20, "20\"");
		shutterSpeeds.put(21, "20\"");
		shutterSpeeds.put(24, "15\"");
		shutterSpeeds.put(27, "13\"");
		shutterSpeeds.put(28, "10\"");
		shutterSpeeds.put(29, "10\"");
		shutterSpeeds.put(32, "8\"");
		shutterSpeeds.put(35, "6\"");
		shutterSpeeds.put(36, "6\"");
		shutterSpeeds.put(37, "5\"");
		shutterSpeeds.put(40, "4\"");
		shutterSpeeds.put(43, "3\"2");
		shutterSpeeds.put(44, "3\"");
		shutterSpeeds.put(45, "2\"5");
		shutterSpeeds.put(48, "2\"");
		shutterSpeeds.put(51, "1\"6");
		shutterSpeeds.put(52, "1\"5");
		shutterSpeeds.put(53, "1\"3");
		shutterSpeeds.put(56, "1\"");
		shutterSpeeds.put(59, "0\"8");
		shutterSpeeds.put(60, "0\"7");
		shutterSpeeds.put(61, "0\"6");
		shutterSpeeds.put(64, "0\"5");
		shutterSpeeds.put(67, "0\"4");
		shutterSpeeds.put(68, "0\"3");
		shutterSpeeds.put(69, "0\"3");
		shutterSpeeds.put(72, "1/4");
		shutterSpeeds.put(75, "1/5");
		shutterSpeeds.put(76, "1/6");
		shutterSpeeds.put(77, "1/6");
		shutterSpeeds.put(80, "1/8");
		shutterSpeeds.put(83, "1/10");
		shutterSpeeds.put(84, "1/10");
		shutterSpeeds.put(85, "1/13");
		shutterSpeeds.put(88, "1/15");
		shutterSpeeds.put(91, "1/20");
		shutterSpeeds.put(92, "1/20");
		shutterSpeeds.put(93, "1/25");
		shutterSpeeds.put(96, "1/30");
		shutterSpeeds.put(99, "1/40");
		shutterSpeeds.put(100, "1/45");
		shutterSpeeds.put(101, "1/50");
		shutterSpeeds.put(104, "1/60");
		shutterSpeeds.put(107, "1/80");
		shutterSpeeds.put(108, "1/90");
		shutterSpeeds.put(109, "1/100");
		shutterSpeeds.put(112, "1/125");
		shutterSpeeds.put(115, "1/160");
		shutterSpeeds.put(116, "1/180");
		shutterSpeeds.put(117, "1/200");
		shutterSpeeds.put(120, "1/250");
		shutterSpeeds.put(123, "1/320");
		shutterSpeeds.put(124, "1/350");
		shutterSpeeds.put(125, "1/400");
		shutterSpeeds.put(128, "1/500");
		shutterSpeeds.put(131, "1/640");
		shutterSpeeds.put(132, "1/750");
		shutterSpeeds.put(133, "1/800");
		shutterSpeeds.put(136, "1/1000");
		shutterSpeeds.put(139, "1/1250");
		shutterSpeeds.put(140, "1/1500");
		shutterSpeeds.put(141, "1/1600");
		shutterSpeeds.put(144, "1/2000");
		shutterSpeeds.put(147, "1/2500");
		shutterSpeeds.put(148, "1/3000");
		shutterSpeeds.put(149, "1/3200");
		shutterSpeeds.put(152, "1/4000");
		shutterSpeeds.put(155, "1/5000");
		shutterSpeeds.put(156, "1/6000");
		shutterSpeeds.put(157, "1/6400");
		shutterSpeeds.put(160, "1/8000");
		shutterSpeeds.put(-1, "Unknown");
		
		Map<Integer, String> apertures = new HashMap<Integer, String>();
		apertures.put(0, "00");
		apertures.put(8, "1");
		apertures.put(11, "1.1");
		apertures.put(12, "1.2");
		apertures.put(13, "1.2");
		apertures.put(16, "1.4");
		apertures.put(19, "1.6");
		apertures.put(20, "1.8");
		apertures.put(21, "1.8");
		apertures.put(24, "2");
		apertures.put(27, "2.2");
		apertures.put(28, "2.5");
		apertures.put(29, "2.5");
		apertures.put(32, "2.8");
		apertures.put(35, "3.2");
		apertures.put(36, "3.5");
		apertures.put(37, "3.5");
		apertures.put(40, "4");
		apertures.put(43, "4.5");
		apertures.put(44, "4.5");
		apertures.put(45, "5.0");
		apertures.put(48, "5.6");
		apertures.put(51, "6.3");
		apertures.put(52, "6.7");
		apertures.put(53, "7.1");
		apertures.put(56, "8");
		apertures.put(59, "9");
		apertures.put(60, "9.5");
		apertures.put(61, "10");
		apertures.put(64, "11");
		apertures.put(67, "13");
		apertures.put(68, "13");
		apertures.put(69, "14");
		apertures.put(72, "16");
		apertures.put(75, "18");
		apertures.put(76, "19");
		apertures.put(77, "20");
		apertures.put(80, "22");
		apertures.put(83, "25");
		apertures.put(84, "27");
		apertures.put(85, "29");
		apertures.put(88, "32");
		apertures.put(91, "36");
		apertures.put(92, "38");
		apertures.put(93, "40");
		apertures.put(96, "45");
		apertures.put(99, "51");
		apertures.put(100, "54");
		apertures.put(101, "47");
		apertures.put(104, "64");
		apertures.put(107, "72");
		apertures.put(108, "76");
		apertures.put(109, "80");
		apertures.put(112, "91");
		apertures.put(-1, "Unknown");
		
		Map<Integer, String> imageQualities = new HashMap<Integer, String>();
		// Filled through add, label first. A label with a leading space is a different string from
		// the same text without it. The two " RAW" entries do collide, and the higher value
		// becomes " RAW ".
		add(imageQualities, "RAW", 6618895);
        add(imageQualities, "sRAW", 40173327);
        add(imageQualities, "RAW + Large Fine JPG", 6553619);
        add(imageQualities, "RAW + Med Fine JPG", 6553875);
        add(imageQualities, "RAW + Small Fine JPG", 6554131);
        add(imageQualities, "RAW + Large Normal JPG", 6553618);
        add(imageQualities, "RAW + Med Normal JPG", 6553874);
        add(imageQualities, "RAW + Small Normal JPG", 6554130);
        add(imageQualities, "Large Fine JPG", 1310479);
        add(imageQualities, "Med Fine JPG", 18087695);
        add(imageQualities, "Small Fine JPG", 34864911);
        add(imageQualities, "Large Normal JPG", 1244943);
        add(imageQualities, "Med Normal JPG", 18022159);
        add(imageQualities, "Small Normal JPG", 34799375);
        add(imageQualities, "JPG Small1 Fine", 236191503);
        add(imageQualities, "JPG Small1 Normal", 236125967);
        add(imageQualities, "JPG Small2", 252968719);
        add(imageQualities, "JPG Small3", 269745935);
        add(imageQualities, "RAW + JPG Small1 Fine", 6557203);
        add(imageQualities, "RAW + JPG Small1 Normal", 6557202);
        add(imageQualities, "RAW + JPG Small2", 6557459);
        add(imageQualities, "RAW + JPG Small3", 6557715);
        add(imageQualities, "mRAW + JPG Small1 Fine", 23334419);
        add(imageQualities, "mRAW + JPG Small1 Normal", 23334418);
        add(imageQualities, "mRAW + JPG Small2", 23334675);
        add(imageQualities, "mRAW + JPG Small3", 23334931);
        add(imageQualities, "sRAW + JPG Small1 Fine", 40111635);
        add(imageQualities, "sRAW + JPG Small1 Normal", 40111634);
        add(imageQualities, "sRAW + JPG Small2", 40111891);
        add(imageQualities, "sRAW + JPG Small3", 40112147);
        add(imageQualities, "RAW + Large JPG", 6553616);
        add(imageQualities, "RAW + Med1 JPG", 6554896);
        add(imageQualities, "RAW + Med2 JPG", 6555152);
        add(imageQualities, "RAW + Small JPG", 6554128);
        add(imageQualities, "Large JPG", 1113871);
        add(imageQualities, "Med1 JPG", 84999951);
        add(imageQualities, "Med2 JPG", 101777167);
        add(imageQualities, "Small JPG", 34668303);
        add(imageQualities, "sRAW + Large JPG", 40108048);
        add(imageQualities, "sRAW + Med1 JPG", 40109328);
        add(imageQualities, "sRAW + Med2 JPG", 40109584);
        add(imageQualities, "sRAW + Small JPG", 40108560);
        add(imageQualities, "sRAW + Large Fine JPG", 40108051);
        add(imageQualities, "sRAW + Med Fine JPG", 40108307);
        add(imageQualities, "sRAW + Small Fine JPG", 40108563);
        add(imageQualities, "sRAW + Large Normal JPG", 40108050);
        add(imageQualities, "sRAW + Med Normal JPG", 40108306);
        add(imageQualities, "sRAW + Small Normal JPG", 40108562);
        add(imageQualities, "sRAW1 + Large Fine JPG", 23330835);
        add(imageQualities, "sRAW1 + Large Normal JPG", 23330834);
        add(imageQualities, "sRAW1 + Med Fine JPG", 23331091);
        add(imageQualities, "sRAW1 + Med Normal JPG", 23331090);
        add(imageQualities, "sRAW1 + Small Fine JPG", 23331347);
        add(imageQualities, "sRAW1 + Small Normal JPG", 23331346);
        add(imageQualities, "sRAW1", 23396111);
        add(imageQualities, "mRAW + Large JPG", 23330832);
        add(imageQualities, "mRAW + Med1 JPG", 23332112);
        add(imageQualities, "mRAW + Med2 JPG", 23332368);
        add(imageQualities, "mRAW + Small JPG", 23331344);
        add(imageQualities, " Large JPG", 2031631);
        add(imageQualities, " Med1 JPG", 85917711);
        add(imageQualities, " Med2 JPG", 102694927);
        add(imageQualities, " Small JPG", 35586063);
        add(imageQualities, " RAW", 3080207);
        add(imageQualities, " RAW + Large JPG", 3080223);
        add(imageQualities, " RAW + Med1 JPG", 3081503);
        add(imageQualities, " RAW + Med2 JPG", 3081759);
        add(imageQualities, " RAW + Small JPG", 3080735);
        add(imageQualities, " Large Fine JPG", 1245184);
        add(imageQualities, " Med Fine JPG", 18022400);
        add(imageQualities, " Small Fine JPG", 34799616);
        add(imageQualities, " Large Normal JPG", 1179648);
        add(imageQualities, " Med Normal JPG", 17956864);
        add(imageQualities, " Small Normal JPG", 34734080);
        add(imageQualities, " RAW", 2359296);
        add(imageQualities, " RAW + Large Fine JPG", 2359315);
        add(imageQualities, " RAW + Med Fine JPG", 2359571);
        add(imageQualities, " RAW + Small Fine JPG", 2359827);
        add(imageQualities, " RAW + Large Normal JPG", 2359314);
        add(imageQualities, " RAW + Med Normal JPG", 2359570);
        add(imageQualities, " RAW + Small Normal JPG", 2359826);

        // Registered under both the still and live-view white balance ids as one shared instance;
        // key 9 is the value GetSubSettings checks.
        Map<Integer, String> whiteBalances = new HashMap<Integer, String>();
        whiteBalances.put(0, "Auto");
        whiteBalances.put(1, "Daylight");
        whiteBalances.put(2, "Cloudy");
        whiteBalances.put(3, "Tungsten");
        whiteBalances.put(4, "Fluorescent");
        whiteBalances.put(5, "Flash");
        whiteBalances.put(6, "Manual");
        whiteBalances.put(8, "Shade");
        whiteBalances.put(9, "Color Temperature");
        whiteBalances.put(10, "Custom: PC-1");
        whiteBalances.put(11, "Custom: PC-2");
        whiteBalances.put(12, "Custom: PC-3");
        whiteBalances.put(15, "Manual 2");
        whiteBalances.put(16, "Manual 3");
        whiteBalances.put(18, "Manual 4");
        whiteBalances.put(19, "Manual 5");
        whiteBalances.put(20, "Custom: PC-4");
        whiteBalances.put(21, "Custom: PC-5");
        
        Map<Integer, String> dofPreviewOptions = new HashMap<Integer, String>();
        dofPreviewOptions.put(0, "Off");
        dofPreviewOptions.put(1, "On");

        Map<Integer, String> flashOptions = new HashMap<Integer, String>();
        flashOptions.put(0, "Off");
        flashOptions.put(1, "On");

		Map<Integer, String> pictureStyles = new HashMap<Integer, String>();
		pictureStyles.put(129, "Standard");
		pictureStyles.put(130, "Portrait");
		pictureStyles.put(131, "Landscape");
		pictureStyles.put(132, "Neutral");
		pictureStyles.put(133, "Faithful");
		pictureStyles.put(134, "Monochrome");
		pictureStyles.put(135, "Auto");
		pictureStyles.put(33, "User 1");
		pictureStyles.put(34, "User 2");
		pictureStyles.put(35, "User 3");
		pictureStyles.put(65, "PC 1");
		pictureStyles.put(66, "PC 2");
		pictureStyles.put(67, "PC 3");

        Map<Integer, String> colorTemperatures = new HashMap<Integer, String>();
		// Covers 100 to 16000 in steps of 10, 1591 entries; for example, 5200 maps to "5200K".
		// Shared by both color temperature ids.
		for(int i = 100; i <= 16000; i += 10)
		{
			colorTemperatures.put(i, ""+i+"K");
		}

        Map<Integer, String> videoShutterSpeeds = new HashMap<Integer, String>();
		// Maps index to offset label, so the offset setting's value is its index in
		// videoShutterSpeedOptions.
		for(int i = 0; i < videoShutterSpeedOptions.length; i++)
		{
			videoShutterSpeeds.put(i, videoShutterSpeedOptions[i]);
		}
		
		Map<Integer, String> jpegQualities = new HashMap<Integer, String>();
		// Covers 0 through 10, each labelled with its own number.
		for(int i = 0; i <= 10; i++)
		{
			jpegQualities.put(i, ""+i);
		}
		
	    propertyMap.put(kEdsPropID_ISOSpeed, isoSpeeds);
	    propertyMap.put(kEdsPropID_Tv, shutterSpeeds);
	    propertyMap.put(kEdsPropID_Av, apertures);
	    propertyMap.put(kEdsPropID_PictureStyle, pictureStyles);
	    propertyMap.put(kEdsPropID_ImageQuality, imageQualities);
	    propertyMap.put(kEdsPropID_JpegQuality, jpegQualities);
	    propertyMap.put(kEdsPropID_WhiteBalance, whiteBalances);
	    propertyMap.put(kEdsPropID_ColorTemperature, colorTemperatures);
	    // The flash and offset ids get tables like camera properties, so the string methods handle
	    // them in the same way.
	    propertyMap.put(kDragon_Flash, flashOptions);
	    propertyMap.put(kEdsPropID_Evf_DepthOfFieldPreview, dofPreviewOptions);
	    propertyMap.put(kEdsPropID_Evf_WhiteBalance, whiteBalances);
	    propertyMap.put(kEdsPropID_Evf_ColorTemperature, colorTemperatures);
	    propertyMap.put(kDragon_VideoShutterSpeed, videoShutterSpeeds);
	    
	    initializeReversePropertyMap();
	}	
}
