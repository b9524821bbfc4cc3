/*
 * Connects a native camera-control library to Java and translates between display strings and the
 * raw integer property values the library uses. A static initializer loads the native library.
 * Settings are addressed by display name: GetSettingId turns the name into a property id, and
 * GetSettingOptions, GetSetting and SetSetting convert values through propertyMap and its inverse,
 * reversePropertyMap. Each instance keeps a camera ref, a saved base shutter speed and a live-view
 * offset choice; updateShutterSpeed writes the base or offset Tv value when live view starts or
 * stops and around each capture. OpenSession should run first, since it reads the base shutter
 * speed, and main is a small Swing harness that opens the first camera and polls live-view frames.
 */
package com.melletia.camera.canon;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CanonEdsWrapper {
	
	static {
		// Runs before any other static setup, so every native method below depends on one of these
		// load paths succeeding.
		try {
			System.loadLibrary("CanonEds");
		}
		catch(Throwable e) {
			System.out.println("Failed to load: " + e);
			// Fallback: look for the wrapper jar on the class path and load the library file that
			// sits beside it. Entries are split on ':' only, so a class path using another
			// separator is scanned as one token.
			String cp = System.getProperty("java.class.path");
            StringTokenizer st = new StringTokenizer(cp,":");
            while(st.hasMoreTokens()) {
            	String token = st.nextToken();
            	// Only an entry ending with the jar name triggers a load. If no entry matches, the
            	// class still initializes, and the first native call then fails with
            	// UnsatisfiedLinkError.
            	if(token.endsWith("CanonEdsWrapper.jar")) {
                    System.out.println("Found jar path " + token);
                	File file = new File(token);
                	File parent = file.getParentFile();
                	String path;
                	if(parent != null) {        
                       path = parent.getAbsolutePath() + "/libCanonEds.jnilib";
                       System.out.println("lib path: " + path);
                       // System.load throws an Error here that nothing catches, so a missing or
                       // unloadable file propagates out of class initialization.
                       System.load(path);
                	}
                	else {
                      // A bare jar name has no parent, so the library is taken from the current
                      // directory.
                      path = new File("libCanonEds.jnilib").getAbsolutePath();
                      System.out.println("lib path: " + path);
                      System.load(path);
                	}
                }
            }
		}
	}
	
	// list of outwardly advertised settings and their EDS ids. The settings with 
	// live view have an additional setting specific only to live view.
	
	static String[] settings = new String[] {"Image Quality","Aperture","Shutter Speed","ISO","White Balance"};
	
	/**
	 * Parallel to settings: the name at index i maps to the property id at index i, and
	 * GetSettingId relies on that pairing.
	 */
	static int[] settingIds = new int[] {CanonEdsWrapper.kEdsPropID_ImageQuality,CanonEdsWrapper.kEdsPropID_Av,
		CanonEdsWrapper.kEdsPropID_Tv,CanonEdsWrapper.kEdsPropID_ISOSpeed,CanonEdsWrapper.kEdsPropID_WhiteBalance};
	
    /**
     * Copies of the two arrays with one extra slot for the live-view-only entry; the static block
     * below fills them.
     */
    static String[] settingsWithVideo = new String[settings.length + 1];
    static int[] settingIdsWithVideo = new int[settingIds.length + 1];
	
    static {
    	// The property id constants are compile-time constants, so settingIds is already filled
    	// when this block runs.
    	System.arraycopy(settings,0,settingsWithVideo,0,settings.length);
    	settingsWithVideo[settings.length] = "Exposure Preview Offset";
    	System.arraycopy(settingIds,0,settingIdsWithVideo,0,settingIds.length);
    	settingIdsWithVideo[settingIds.length] = CanonEdsWrapper.kDragon_VideoShutterSpeed;
    	
    	// Prints the name-to-id table once at class load, as a logging aid.
    	for(int i = 0;i<settingsWithVideo.length;i++) {
    		System.out.println("INDEX " + i + " -> " + settingsWithVideo[i] + " -> 0x"  + Integer.toHexString(settingIdsWithVideo[i]));
        }
    }
	
    /**
     * Live-view settings kept apart from the main list; GetVideoSettings returns this array, and
     * GetSettingId searches it second.
     */
    static String[] videoSettings = new String[] {"Depth of Field Preview"};
    static int[] videoSettingIds = new int[] {CanonEdsWrapper.kEdsPropID_Evf_DepthOfFieldPreview};
    
    public static final int kEdsPropID_AEMode           = 0x00000400;
    public static final int kEdsPropID_ImageQuality     = 0x00000100;
    public static final int kEdsPropID_ISOSpeed         = 0x00000402;
    public static final int kEdsPropID_Av               = 0x00000405;
    public static final int kEdsPropID_Tv               = 0x00000406;
    public static final int kEdsPropID_WhiteBalance     = 0x00000106;
    public static final int kEdsPropID_ColorTemperature = 0x00000107;
    public static final int kEdsPropID_Evf_DepthOfFieldPreview  = 0x00000504;
    public static final int kEdsPropID_Evf_WhiteBalance         = 0x00000502;
    public static final int kEdsPropID_Evf_ColorTemperature     = 0x00000503;
    /**
     * Id kept locally for the exposure offset. SetSetting and GetSetting branch on it instead of
     * writing it to the camera as a property.
     */
    public static final int kDragon_VideoShutterSpeed           = 0xff000503;
    
    /**
     * Offset labels in thirds, indexed 0..24; index 12 is "0", which is why 12 means "no offset"
     * throughout the class.
     */
    static String[] videoShutterSpeedOptions = {"+ 4","+ 3 2/3","+ 3 1/3",
        "+ 3","+ 2 2/3","+ 2 1/3","+ 2",
        "+ 1 2/3","+ 1 1/3","+ 1",
        "+ 2/3", "+ 1/3","0","- 1/3","- 2/3",
        "- 1","- 1 1/3","- 1 2/3","- 2","- 2 1/3","- 2 2/3","- 3","- 3 1/3","- 3 2/3","- 4"};

    /**
     * Property id to (raw value to display name), built in the last static block; names may gain
     * trailing spaces from createReverseMap.
     */
    public static Map<Integer,Map<Integer,String>> propertyMap;
    /**
     * Property id to (display name to raw value), the inverse used by SetSetting; filled once by
     * initializeReversePropertyMap.
     */
    public static Map<Integer,Map<String,Integer>> reversePropertyMap;
    
    /**
     * Builds the inverse of one value map and also rewrites orig so the two stay consistent.
     * Repeated names become distinct keys through appended spaces. For example, shutter keys 4 and
     * 12 are both "Bulb": the one the HashMap iterates second becomes "Bulb ", in both maps.
     */
    public static Map<String,Integer> createReverseMap(Map<Integer,String> orig) {
    	Map<String,Integer> reverse = new HashMap<String,Integer>();
    	for(Integer value : orig.keySet()) {
    	   String val = orig.get(value);
    	   // Loops because a name with one space added may itself already be taken, for example a
    	   // third "RAW" becomes "RAW  ".
    	   while(reverse.containsKey(val)) {
    		   // append a space if the name already exists so each reverse key stays unique
    		   val = val + " ";
    		   // Replacing the value of an existing key is not a structural change, so this does
    		   // not break the keySet iteration.
    		   orig.put(value, val);
    	   }
    	   // Reads back from orig, which now holds the possibly padded name.
    	   reverse.put(orig.get(value),value);
    	}
    	return reverse;
    }
    
    /**
     * Must run after propertyMap is fully filled; it is called only at the end of the
     * table-building static block, so later changes to propertyMap are not reflected. Maps shared
     * by two ids, such as white balance, are processed twice, and the second pass finds the names
     * already unique.
     */
    public static void initializeReversePropertyMap() {
    	reversePropertyMap = new HashMap<Integer,Map<String,Integer>>();
    	for(Integer prop : propertyMap.keySet()) {
    		reversePropertyMap.put(prop,createReverseMap(propertyMap.get(prop)));
    	}
    }
    
    /**
     * Helper that takes the name first and the raw value second, so the image-quality table can be
     * laid out as aligned columns.
     */
    static void add(Map<Integer,String> map,String str,int x) {
    	map.put(x,str);
    }

    /**
     * Handle of the camera whose session is open; 0 when none is open or OpenSession failed.
     */
    int cameraRef;
    /**
     * Saved base Tv raw value. GetSetting reports it for shutter speed, and updateShutterSpeed
     * locates it in the supported list.
     */
    int shutterSpeedValue;
    /**
     * Index into videoShutterSpeedOptions; 12 gives no shift.
     */
    int videoShutterSpeedChoice;
    /**
     * Last Tv list index written by updateShutterSpeed, used to skip writing the same index again;
     * -1 forces the next update to write.
     */
    int oldShutterSpeedChoice;

    /**
     * The starting value -2 has no entry in the shutter speed map, so GetSetting("Shutter Speed")
     * yields null until OpenSession reads the camera's value.
     */
    public CanonEdsWrapper() {
        System.out.println("CanonEdsWrapper instance created");
        cameraRef = 0;
        videoShutterSpeedChoice = 12;
        shutterSpeedValue = -2;
        oldShutterSpeedChoice = -1;
    }
	
	/**
	 * Raw native entry points; the ints are handles owned by the native side, and Release frees a
	 * handle obtained from the list calls.
	 */
	public native int InitializeSDK();
	public native int TerminateSDK();
	public native int GetCameraList();
	public native int GetChildCount(int list);
	public native int GetChildAtIndex(int list,int index);
	public native void Release(int ref);
	public native int DoOpenSession(int cameraRef);
	public native int CloseSession(int cameraRef);
	/**
	 * The property natives are synchronized on the instance, so the GUI thread and the polling
	 * loop in main never overlap inside them.
	 */
	public synchronized native int[] GetSettingOptions(int cameraRef,int settingId);
	public synchronized native int GetSetting(int cameraRef,int settingId);
	public synchronized native void SetSetting(int cameraRef,int settingId,int value);
	
	/**
	 * Resets all shutter and live-view state before opening, so a new session never inherits an
	 * offset or a last-written index from a previous camera.
	 */
	public int OpenSession(int cameraRef) {
		this.cameraRef = cameraRef;
		hasLiveView = false;
		videoShutterSpeedChoice = 12;
        shutterSpeedValue = -2;
        oldShutterSpeedChoice = -1;
	    // A result of 0 is treated as success; only then is the camera's current Tv value read and
	    // saved as the base.
	    int result = DoOpenSession(cameraRef);
	    if(result == 0) {	    
	       shutterSpeedValue = GetSetting(cameraRef,kEdsPropID_Tv);
	    }
	    else {
		   // On failure the handle is cleared so later calls through the field do not target a
		   // camera without a session.
		   this.cameraRef = 0;
	    }
	    return result;
	}
	
	// without live view the live view only settings are not advertised
	
	boolean hasLiveView;
	
	/**
	 * Set by the caller; this class does not derive it from StartLiveView or StopLiveView.
	 */
	public void setHasLiveView(boolean liveView) {
		hasLiveView = liveView;
	}
	
	/**
	 * The list depends only on hasLiveView; with live view on, it also offers "Exposure Preview
	 * Offset".
	 */
	public String[] GetSettings(int cameraRef) {
		return hasLiveView ? settingsWithVideo : settings;
	}

	public String[] GetVideoSettings(int cameraRef) {
        return videoSettings;
    }
	
	// this is the key method to get the setting options of a given setting id. These are mapped to
	// string values. For example, ISO options can be 100,200,400, etc.
	
	public String[] GetSettingOptions(int cameraRef,String setting) {
		int id = GetSettingId(setting);
		if(id == kDragon_VideoShutterSpeed) {
			// no dynamic settings for video shutter speed -- always the same list of offsets
			// relative to the base Tv value
			return videoShutterSpeedOptions;
		}
		
		if(id != 0) {
			Map<Integer,String> valueMap = propertyMap.get(id);
			if(valueMap != null) {
			    // Asks the camera which raw values it currently allows; only those values that
			    // have a name in the table are returned, in the camera's order.
			    int supportedValues[] = GetSettingOptions(cameraRef,id);
			    if(id == kEdsPropID_Evf_DepthOfFieldPreview) {
			        // DoF is special, only 0 and 1 are supported
		            supportedValues = new int[] {0,1};
		        }
			    if(supportedValues != null) {
			    	// Unknown raw values are logged and left out, so the result can be shorter
			    	// than the camera's list.
			    	ArrayList<String> values = new ArrayList<String>(supportedValues.length);
				    for(int i = 0;i<supportedValues.length;i++) {
					    String value = valueMap.get(supportedValues[i]);
					    if(value != null) {
					        values.add(value);
					    }
					    else {		
						   System.out.println("Canon Wrapper unsupported value: 0x" + Integer.toHexString(supportedValues[i]) + " for property " + setting);
					    }
				    }
			        // Names may include trailing spaces added by createReverseMap, and passing
			        // them back to SetSetting unchanged finds the right raw value.
			        return values.toArray(new String[values.size()]);
			    }
			}
		}
		// An empty array covers an unknown name, an id with no table, and a null list from the
		// native call.
		return new String[0];
	}
	
	// retrieves a setting as a string value based on the property id and mapper table
	
	public String GetSetting(int cameraRef,String setting) {
		// Translates the camera's raw value to its display name; the result is null for an unknown
		// name, an id with no table, or a raw value with no entry.
		int id = GetSettingId(setting);
		if(id != 0) {
			// The camera is queried here even for the two special ids below, but its reading is
			// only used for the other ids.
			int value = GetSetting(cameraRef,id);
			Map<Integer,String> valueMap = propertyMap.get(id);
		    if(valueMap != null) {
		    	if(id == kDragon_VideoShutterSpeed) {
		    	    // the video shutter speed is a locally kept offset choice that shifts the
		    		// actual shutter speed around the saved shutter speed while in live view
		    		return valueMap.get(videoShutterSpeedChoice);
		    	}
		    	else if(id == kEdsPropID_Tv) {
		    		// should always return the saved shutter speed value, otherwise
		    		// we will be getting skewed values when we are in live-view mode
		    		return valueMap.get(shutterSpeedValue);
		    	}
		    	else return valueMap.get(value);
		    }
		}
		// An id of 0 means the name was not recognized.
		return null;
	}
	
    // set a setting by mapping the string to an actual integer using the mapper table and then 
    // calling the setter (which is synchronized)
    	
	public void SetSetting(int cameraRef,String setting,String value) {
		// Unknown names, and value strings not found in the reverse table, are silently ignored
		// after logging.
		int id = GetSettingId(setting);
		System.out.println("SetSetting " + setting + "=" + value);
	    if(id != 0) {
			// The lookup goes by exact string, so a padded duplicate name such as "RAW " must be
			// passed with its spaces.
			Map<String,Integer> valueMap = reversePropertyMap.get(id);
	        if(valueMap != null) {
	       	    Integer valueAsNumber = valueMap.get(value);
	       	    System.out.println("SetSetting " + setting + "=" + value + " -> value=" + valueAsNumber + ", id=0x"  + Integer.toHexString(id));
	            if(valueAsNumber != null) {			    
	       	       // Storing the offset and recomputing through updateShutterSpeed means the
	       	       // camera receives the base Tv shifted by the new offset.
	       	       if(id == kDragon_VideoShutterSpeed) {
       	               videoShutterSpeedChoice = valueAsNumber;
       	               updateShutterSpeed(cameraRef,true);
                   }
       	           else if(id == kEdsPropID_Tv) {
       	           	   // The new value becomes the base rather than being written directly;
       	           	   // updateShutterSpeed then writes it with the current offset applied.
       	           	   shutterSpeedValue = valueAsNumber;
       	               updateShutterSpeed(cameraRef,true);
       	           }
	       	       else {
	                   // Every other property is written to the camera unchanged.
	                   SetSetting(cameraRef,id,valueAsNumber);
	       	       }
		        }		   
	        }
		}	
	}

    // This method is intended to set the shutter speed when switching modes (photo vs. video live view)
    
    protected void updateShutterSpeed(int cameraRef,boolean liveView) {
        // Computes the Tv value to write from the saved base and, in live view, the offset choice,
        // then writes it only if the list index differs from the last one written.
        System.out.println("update Shutter Speed , liveView=" + liveView);
        int[] values = GetSettingOptions(cameraRef, kEdsPropID_Tv);
        if(values == null || values.length == 0) return;
        
        // Index of the base value in the camera's current Tv list; it stays -1 when the base is
        // absent, for example -2 before a session.
        int choice = -1;
        for(int i = 0;i<values.length;i++) {
            if(values[i] == shutterSpeedValue) {
                choice = i;
                break;
            }
        }
        
        // in live view the choice is shifted by the video offset (index 12 means no offset)
        // and clamped to the supported range
        
        System.out.println("shutterSpeedValue=" + shutterSpeedValue + ", videoShutterSpeedChoice=" + videoShutterSpeedChoice + ", choice=" + choice);
        // Without the base in the list there is nothing to shift from, so the camera is left
        // unchanged.
        if(choice == -1) return;
        
        if(liveView) {
           // Shifts by the distance of the offset choice from 12. For example, base index 20 with
           // choice 9 ("+ 1") gives 20 - 3 = 17, and choice 0 ("+ 4") gives 8. The result is then
           // clamped to 0..length-1, so a shift past either end sticks at the first or last entry.
           choice = choice - (12 - videoShutterSpeedChoice);
           choice = Math.max(0,choice);
           choice = Math.min(choice, values.length - 1);
        }
        
        // Comparing indices rather than values means that a changed Tv list with the same index
        // skips the write.
        if(choice >= 0 && choice < values.length && choice != oldShutterSpeedChoice) {
            SetSetting(cameraRef, kEdsPropID_Tv, values[choice]);
            oldShutterSpeedChoice = choice;
        }
    }
	
	// retrieves dependent settings, such as a color temperature value when the white
	// balance is "Color Temperature"
	
	public String[] GetSubSettings(int cameraRef,String settingName,String currentSettingValue) {
		// Reads the camera's current white balance instead of using currentSettingValue, and
		// offers the colour-temperature sub-setting only when that value is 9, which the table
		// names "Color Temperature".
		int settingId = GetSettingId(settingName);
		
        if(settingId == kEdsPropID_WhiteBalance) {
        	int currentValue = GetSetting(cameraRef,settingId);
        	// Any other white balance value, and any other setting, falls through to an empty
        	// array.
        	if(currentValue == 9) {
        		return new String[] {"Color Temperature"};
        	}
        }
        else if(settingId == kEdsPropID_Evf_WhiteBalance) {
        	int currentValue = GetSetting(cameraRef,settingId);
        	if(currentValue == 9) {
        		return new String[] {"Color Temperature (Video)"};
        	}
        }
    
        return new String[0];
	}
	
	// gets the setting id from a string, and is used against the string
	// array of select settings
	
	public int GetSettingId(String setting) {
		// settingsWithVideo holds every entry of settings plus the offset entry, so this search
		// finds them whether or not live view is on. The setting name must not be null, since
		// equals is called on it.
		for(int i = 0;i<settingsWithVideo.length;i++) {
			if(setting.equals(settingsWithVideo[i])) {
				return settingIdsWithVideo[i];
			}
		}
		// Checked after the main list, so a name in both lists would resolve to the main id.
		for(int i = 0;i<videoSettings.length;i++) {
			if(setting.equals(videoSettings[i])) {
				return videoSettingIds[i];
			}
		}
		
		// the color temperature sub settings are not in the setting arrays,
		// so they are matched by name here
		
		if(setting.equals("Color Temperature")) return kEdsPropID_ColorTemperature; 
		if(setting.equals("Color Temperature (Video)")) return kEdsPropID_Evf_ColorTemperature; 
		// 0 is the "not found" result that every caller tests for.
		return 0;
	}
	
	// extract camera name from its camera reference id
	
	public native String GetCameraName(int cameraRef);
	
	// do NOT use these natives directly -- use the camera control methods below
	
	public synchronized native int DoCaptureImage(int cameraRef,String pathToSave);
    
    /**
     * Synchronized so that the two Tv writes and the capture run as one step against other
     * synchronized calls. It writes the unshifted base Tv for the capture, then reapplies the
     * offset Tv afterwards.
     */
    public synchronized int CaptureImage(int cameraRef,String pathToSave) {
        updateShutterSpeed(cameraRef,false);
	    int result = DoCaptureImage(cameraRef,pathToSave);
	    // Always reapplies with liveView true, whatever the live-view state was before the
	    // capture.
	    updateShutterSpeed(cameraRef,true);
        return result;
    }
    
    // do NOT use these natives directly -- use the camera control methods below
    
	public synchronized native int DoStartLiveView(int cameraRef);
	public synchronized native int DoStopLiveView(int cameraRef);
    public synchronized native byte[] GetLiveViewImageData(int cameraRef);
    public synchronized native int GetLiveViewImageSize(int cameraRef);
    
    // this method is _not_ synchronized but that shouldn't be a problem if the calling threads
    // are only a GUI thread for actions and a running UI value thread
    
    public int StartLiveView(int cameraRef) {
        // The offset is applied only after the native start returns, whatever result it reports.
        int result = DoStartLiveView(cameraRef);
        updateShutterSpeed(cameraRef,true);
        return result;
    }
    
    // this method is _not_ synchronized but that shouldn't be a problem if the calling threads
    // are only a GUI thread for actions and a running UI value thread
    
    public int StopLiveView(int cameraRef) {
        // Writes the unshifted base Tv back after stopping.
        int result = DoStopLiveView(cameraRef);
        updateShutterSpeed(cameraRef,false);
        return result;
    }
    
    // progress callback from native SDK
	
	public boolean progressCallback(int progress) {
		// Only logs the progress value; it always returns false to the native caller.
		System.out.println("Java progress: " + progress);
		return false;
	}
	
	// object event callback from native SDK, only logged
	
	public int handleObjectEvent(int inEvent,int inRef) {
		// Only logs; it always returns 0.
		System.out.println("handleObjectEvent: inEvent=0x" + Integer.toHexString(inEvent) + ", inRef=" + inRef);
		return 0;	
	}
	
	// when a camera setting is modified the property event callback is called
	
	public int handlePropertyEvent(int inEvent,int inPropertyId,int inParam) {
		// Only logs, and shutterSpeedValue is not refreshed here, so a Tv change made on the
		// camera body is not reflected by GetSetting("Shutter Speed").
		System.out.println("handlePropertyEvent: inEvent=0x" + Integer.toHexString(inEvent) + ", inPropertyID=" + Integer.toHexString(inPropertyId) + ", inParam=" + inParam);
		return 0;	
	}
	
	// state event callback from native SDK, only logged
	
	public int handleStateEvent(int inEvent,int inParam) {
		// Only logs; it always returns 0.
		System.out.println("handleStateEvent: inEvent=0x" + Integer.toHexString(inEvent) + ", inParam=" + inParam);
		return 0;
	}
	
	/**
	 * Named event and error codes. Nothing in this class compares against them, so they serve for
	 * reading the hex codes the handlers print.
	 */
	public static final int kEdsPropertyEvent_All                   = 0x00000100;
	public static final int kEdsPropertyEvent_PropertyChanged       = 0x00000101;
	public static final int kEdsPropertyEvent_PropertyDescChanged   = 0x00000102;
	public static final int kEdsObjectEvent_All                     = 0x00000200;
	public static final int kEdsObjectEvent_VolumeInfoChanged       = 0x00000201;
	public static final int kEdsObjectEvent_VolumeUpdateItems       = 0x00000202;
	public static final int kEdsObjectEvent_FolderUpdateItems       = 0x00000203;
	public static final int kEdsObjectEvent_DirItemCreated          = 0x00000204;
	public static final int kEdsObjectEvent_DirItemRemoved          = 0x00000205;
	public static final int kEdsObjectEvent_DirItemInfoChanged      = 0x00000206;
	public static final int kEdsObjectEvent_DirItemContentChanged    = 0x00000207;
	public static final int kEdsObjectEvent_DirItemRequestTransfer  = 0x00000208;
	public static final int kEdsObjectEvent_DirItemRequestTransferDT = 0x00000209;
	public static final int kEdsObjectEvent_DirItemCancelTransferDT = 0x0000020a;
	public static final int kEdsObjectEvent_VolumeAdded             = 0x0000020c;
	public static final int kEdsObjectEvent_VolumeRemoved           = 0x0000020d;
	public static final int kEdsStateEvent_All                      = 0x00000300;
	public static final int kEdsStateEvent_Shutdown                 = 0x00000301;
	public static final int kEdsStateEvent_JobStatusChanged         = 0x00000302;
	public static final int kEdsStateEvent_WillSoonShutDown         = 0x00000303;
	public static final int kEdsStateEvent_ShutDownTimerUpdate      = 0x00000304;
	public static final int kEdsStateEvent_CaptureError             = 0x00000305;
	public static final int kEdsStateEvent_InternalError            = 0x00000306;
	public static final int kEdsStateEvent_AfResult                 = 0x00000309;
	public static final int kEdsStateEvent_BulbExposureTime         = 0x00000310;
	public static final int EDS_ERR_DEVICE_INVALID_PARAMETER        = 0x00000086;
	

    /**
     * Read by the polling loop in main and written by the Video buttons; it starts true, so
     * polling begins as soon as the loop runs.
     */
    boolean showVideo = true;

	/**
	 * Demo harness: builds a small window, opens the first camera, then polls live-view frames
	 * every 200 ms on the main thread while button actions run on the Swing event thread.
	 */
	public static void main(String[] args) throws Exception {
		JFrame frame = new JFrame();
		frame.setSize(200,200);
		frame.setLocation(500,500);
		JLabel imageLabel = new JLabel();
		imageLabel.setText("hi");
		JPanel panel = new JPanel();
		frame.setContentPane(panel);
		JButton shoot = new JButton("Shoot");
		panel.add(shoot);
		JButton video = new JButton("Video ON");
		panel.add(video);
		JButton videoOff = new JButton("Video Off");
		panel.add(videoOff);
		JButton depthOn = new JButton("Depth On");
		panel.add(depthOn);
		JButton depthOff = new JButton("Depth Off");
		panel.add(depthOff);
		panel.add(imageLabel);
	    System.out.println("Started JNIWrapper");
	    final CanonEdsWrapper newjni = new CanonEdsWrapper();
	    // The result is only printed; a failed SDK start does not stop the run.
	    int result = newjni.InitializeSDK();
	    System.out.println("Finished JNIWrapper. Answer is " + result);
	    int cameraList = newjni.GetCameraList();
	    System.out.println("cameraList " + cameraList);
	    // The listeners read newjni.cameraRef when clicked, so they use whatever handle the
	    // session code below stores.
	    shoot.addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		System.out.println("SHOOT");
	    		newjni.CaptureImage(newjni.cameraRef,"/Users/sampleuser/mytest");
	    	}
	    });
	    video.addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		System.out.println("VIDEO ON");
	    		newjni.showVideo = true;
	    		System.out.println("RESULT: " + newjni.StartLiveView(newjni.cameraRef));
	    	}
	    });
	    videoOff.addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		System.out.println("VIDEO OFF");
	    		newjni.showVideo = false;
	    		newjni.StopLiveView(newjni.cameraRef);
	    	}
	    });
	    depthOn.addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		System.out.println("DEPTH ON");
	    		newjni.SetSetting(newjni.cameraRef,"Depth of Field Preview","On");
	    	}
	    });
	    depthOff.addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		System.out.println("DEPTH OFF");
	    		newjni.SetSetting(newjni.cameraRef,"Depth of Field Preview","Off");
	    	}
	    });
	    
	    // A 0 list handle ends the run before the window is shown.
	    if(cameraList == 0) return;
	    int count = newjni.GetChildCount(cameraList);
	    System.out.println("count " + count);
	    if(count > 0) {
	    	// Only the first camera is used; the field is set before OpenSession, which sets it
	    	// again.
	    	int camera = newjni.GetChildAtIndex(cameraList,0);
	    	System.out.println("camera " + camera);
	    	newjni.cameraRef = camera;
	    	System.out.println("camera name: " + newjni.GetCameraName(camera));
	    	// The list handle is freed once the camera handle has been taken from it.
	    	newjni.Release(cameraList);
	    	// Opens the session, which also records the camera's Tv value as the shutter-speed
	    	// base.
	    	result = newjni.OpenSession(camera);
	    	System.out.println("open session result " + result);
	    	if(result != 0) {
	    		System.out.println("Could not open camera session");
	    		return;
	    	}
	    }
	    
	    // Reached with cameraRef still 0 when the list holds no cameras, so the buttons then act
	    // on no camera.
	    frame.setVisible(true);
	    
	    // Never exits; the process ends only when it is stopped from outside.
	    while (true) {
			Thread.sleep(200);
			if (newjni.showVideo) {
				byte[] array = newjni.GetLiveViewImageData(newjni.cameraRef);
				// Only the first imageSize bytes of the returned buffer are decoded, so the buffer
				// may be larger than the frame.
				int imageSize = newjni.GetLiveViewImageSize(newjni.cameraRef);
				if (array != null) {
					System.out.println(" java image size " + imageSize);
					System.out.println(" java buffer size " + array.length);
					// ImageIO returns null rather than throwing for bytes it cannot decode, and
					// that frame is skipped.
					Image image = ImageIO.read(new ByteArrayInputStream(array,
							0, imageSize));
					if (image == null)
						continue;
					ImageIcon imageIcon = new ImageIcon(image);
					imageLabel.setIcon(imageIcon);
					frame.validate();
				}
			}
		}
	}
	
    static {
    	// Last static block, so the option label array and all property ids are already set. Every
    	// map's keys are the raw values the camera reports and accepts, and its values are the
    	// display names.
    	propertyMap = new HashMap<Integer,Map<Integer,String>>();
    	
        // The key is also the value to be passed to SetSetting and the value reported
    	// in the GetSettingOptions array.
    	
        Map<Integer,String> isoOptions = new HashMap<Integer,String>();
        isoOptions.put(40, "6");
        isoOptions.put(48, "12");
        isoOptions.put(56, "25");
        isoOptions.put(64, "50");
        isoOptions.put(72, "100");
        isoOptions.put(75, "125");
        isoOptions.put(77, "160");
        isoOptions.put(80, "200");
        isoOptions.put(83, "250");
        isoOptions.put(85, "320");
        isoOptions.put(88, "400");
        isoOptions.put(91, "500");
        isoOptions.put(93, "640");
        isoOptions.put(96, "800");
        isoOptions.put(99, "1000");
        isoOptions.put(101, "1250");
        isoOptions.put(104, "1600");
        isoOptions.put(107, "2000");
        isoOptions.put(109, "2500");
        isoOptions.put(112, "3200");
        isoOptions.put(120, "6400");
        isoOptions.put(128, "12800");
        isoOptions.put(136, "25600");
        // -1 is given the name "Unknown" in the ISO, shutter and aperture tables alike.
        isoOptions.put(-1, "Unknown");

        Map<Integer,String> shutterSpeedOptions = new HashMap<Integer,String>();
        // Several raw values share a name, for example 20 and 21 are both "20\"". createReverseMap
        // later pads one of them with a space so both stay settable.
        shutterSpeedOptions.put(4,"Bulb");
        shutterSpeedOptions.put(12,"Bulb");
        shutterSpeedOptions.put(16,"30\"");
        shutterSpeedOptions.put(19,"25\"");
        shutterSpeedOptions.put(20,"20\"");
        shutterSpeedOptions.put(21,"20\"");
        shutterSpeedOptions.put(24,"15\"");
        shutterSpeedOptions.put(27,"13\"");
        shutterSpeedOptions.put(28,"10\"");
        shutterSpeedOptions.put(29,"10\"");
        shutterSpeedOptions.put(32,"8\"");
        shutterSpeedOptions.put(35,"6\"");
        shutterSpeedOptions.put(36,"6\"");
        shutterSpeedOptions.put(37,"5\"");
        shutterSpeedOptions.put(40,"4\"");
        shutterSpeedOptions.put(43,"3\"2");
        shutterSpeedOptions.put(44,"3\"");
        shutterSpeedOptions.put(45,"2\"5");
        shutterSpeedOptions.put(48,"2\"");
        shutterSpeedOptions.put(51,"1\"6");
        shutterSpeedOptions.put(52,"1\"5");
        shutterSpeedOptions.put(53,"1\"3");
        shutterSpeedOptions.put(56,"1\"");
        shutterSpeedOptions.put(59,"0\"8");
        shutterSpeedOptions.put(60,"0\"7");
        shutterSpeedOptions.put(61,"0\"6");
        shutterSpeedOptions.put(64,"0\"5");
        shutterSpeedOptions.put(67,"0\"4");
        shutterSpeedOptions.put(68,"0\"3");
        shutterSpeedOptions.put(69,"0\"3");
        shutterSpeedOptions.put(72,"1/4");
        shutterSpeedOptions.put(75,"1/5");
        shutterSpeedOptions.put(76,"1/6");
        shutterSpeedOptions.put(77,"1/6");
        shutterSpeedOptions.put(80,"1/8");
        shutterSpeedOptions.put(83,"1/10");
        shutterSpeedOptions.put(84,"1/10");
        shutterSpeedOptions.put(85,"1/13");
        shutterSpeedOptions.put(88,"1/15");
        shutterSpeedOptions.put(91,"1/20");
        shutterSpeedOptions.put(92,"1/20");
        shutterSpeedOptions.put(93,"1/25");
        shutterSpeedOptions.put(96,"1/30");
        shutterSpeedOptions.put(99,"1/40");
        shutterSpeedOptions.put(100,"1/45");
        shutterSpeedOptions.put(101,"1/50");
        shutterSpeedOptions.put(104,"1/60");
        shutterSpeedOptions.put(107,"1/80");
        shutterSpeedOptions.put(108,"1/90");
        shutterSpeedOptions.put(109,"1/100");
        shutterSpeedOptions.put(112,"1/125");
        shutterSpeedOptions.put(115,"1/160");
        shutterSpeedOptions.put(116,"1/180");
        shutterSpeedOptions.put(117,"1/200");
        shutterSpeedOptions.put(120,"1/250");
        shutterSpeedOptions.put(123,"1/320");
        shutterSpeedOptions.put(124,"1/350");
        shutterSpeedOptions.put(125,"1/400");
        shutterSpeedOptions.put(128,"1/500");
        shutterSpeedOptions.put(131,"1/640");
        shutterSpeedOptions.put(132,"1/750");
        shutterSpeedOptions.put(133,"1/800");
        shutterSpeedOptions.put(136,"1/1000");
        shutterSpeedOptions.put(139,"1/1250");
        shutterSpeedOptions.put(140,"1/1500");
        shutterSpeedOptions.put(141,"1/1600");
        shutterSpeedOptions.put(144,"1/2000");
        shutterSpeedOptions.put(147,"1/2500");
        shutterSpeedOptions.put(148,"1/3000");
        shutterSpeedOptions.put(149,"1/3200");
        shutterSpeedOptions.put(152,"1/4000");
        shutterSpeedOptions.put(155,"1/5000");
        shutterSpeedOptions.put(156,"1/6000");
        shutterSpeedOptions.put(157,"1/6400");
        shutterSpeedOptions.put(160,"1/8000");
        shutterSpeedOptions.put(-1,"Unknown");

        Map<Integer,String> apertureOptions = new HashMap<Integer,String>();
        apertureOptions.put(0,"00");
        apertureOptions.put(8,"1");
        apertureOptions.put(11,"1.1");
        apertureOptions.put(12,"1.2");
        apertureOptions.put(13,"1.2");
        apertureOptions.put(16,"1.4");
        apertureOptions.put(19,"1.6");
        apertureOptions.put(20,"1.8");
        apertureOptions.put(21,"1.8");
        apertureOptions.put(24,"2");
        apertureOptions.put(27,"2.2");
        apertureOptions.put(28,"2.5");
        apertureOptions.put(29,"2.5");
        apertureOptions.put(32,"2.8");
        apertureOptions.put(35,"3.2");
        apertureOptions.put(36,"3.5");
        apertureOptions.put(37,"3.5");
        apertureOptions.put(40,"4");
        apertureOptions.put(43,"4.5");
        apertureOptions.put(44,"4.5");
        apertureOptions.put(45,"5.0");
        apertureOptions.put(48,"5.6");
        apertureOptions.put(51,"6.3");
        apertureOptions.put(52,"6.7");
        apertureOptions.put(53,"7.1");
        apertureOptions.put(56,"8");
        apertureOptions.put(59,"9");
        apertureOptions.put(60,"9.5");
        apertureOptions.put(61,"10");
        apertureOptions.put(64,"11");
        apertureOptions.put(67,"13");
        apertureOptions.put(68,"13");
        apertureOptions.put(69,"14");
        apertureOptions.put(72,"16");
        apertureOptions.put(75,"18");
        apertureOptions.put(76,"19");
        apertureOptions.put(77,"20");
        apertureOptions.put(80,"22");
        apertureOptions.put(83,"25");
        apertureOptions.put(84,"27");
        apertureOptions.put(85,"29");
        apertureOptions.put(88,"32");
        apertureOptions.put(91,"36");
        apertureOptions.put(92,"38");
        apertureOptions.put(93,"40");
        apertureOptions.put(96,"45");
        apertureOptions.put(99,"51");
        apertureOptions.put(100,"54");
        apertureOptions.put(101,"47");
        apertureOptions.put(104,"64");
        apertureOptions.put(107,"72");
        apertureOptions.put(108,"76");
        apertureOptions.put(109,"80");
        apertureOptions.put(112,"91");
        apertureOptions.put(-1,"Unknown");

    	// This table is filled with add(name, value), the reverse argument order of put.
    	Map<Integer,String> imageQualityOption = new HashMap<Integer,String>();

    	// several value encodings map to the same quality names
    	
    	add(imageQualityOption,"RAW",                          6557455   );
    	add(imageQualityOption,"Small RAW",                    40111887  );
    	add(imageQualityOption,"RAW + Large Fine JPG",         6553619   );
    	add(imageQualityOption,"RAW + Med Fine JPG",           6553875   );
    	add(imageQualityOption,"RAW + Small Fine JPG",         6554131   );
    	add(imageQualityOption,"RAW + Large Normal JPG",       6553618   );
    	add(imageQualityOption,"RAW + Med Normal JPG",         6553874   );
    	add(imageQualityOption,"RAW + Small Normal JPG",       6554130   );
    	add(imageQualityOption,"Large Fine JPG",               1249039   );
    	add(imageQualityOption,"Med Fine JPG",                 18026255  );
    	add(imageQualityOption,"Small Fine JPG",               34803471  );
    	add(imageQualityOption,"Large Normal JPG",             1183503   );
    	add(imageQualityOption,"Med Normal JPG",               17960719  );
    	add(imageQualityOption,"Small Normal JPG",             34737935  );
    	add(imageQualityOption,"RAW + Large JPG",              6553616   );
    	add(imageQualityOption,"RAW + Med1 JPG",               6554896   );
    	add(imageQualityOption,"RAW + Med2 JPG",               6555152   );
    	add(imageQualityOption,"RAW + Small JPG",              6554128   );
    	add(imageQualityOption,"Large JPG",                    1052431   );
    	add(imageQualityOption,"Med1 JPG",                     84938511  );
    	add(imageQualityOption,"Med2 JPG",                     101715727 );
    	add(imageQualityOption,"Small JPG",                    34606863  );
    	add(imageQualityOption,"Small RAW + Large JPG",        40108048  );
    	add(imageQualityOption,"Small RAW + Med1 JPG",         40109328  );
    	add(imageQualityOption,"Small RAW + Med2 JPG",         40109584  );
    	add(imageQualityOption,"Small RAW + Small JPG",        40108560  );
    	add(imageQualityOption,"Small RAW + Large Fine JPG",   40108051  );
    	add(imageQualityOption,"Small RAW + Med Fine JPG",     40108307  );
    	add(imageQualityOption,"Small RAW + Small Fine JPG",   40108563  );
    	add(imageQualityOption,"Small RAW + Large Normal JPG", 40108050  );
    	add(imageQualityOption,"Small RAW + Med Normal JPG",   40108306  );
    	add(imageQualityOption,"Small RAW + Small Normal JPG", 40108562  );
    	// Names reused from earlier rows collide, and createReverseMap pads them with one or two
    	// spaces, so "RAW" appears three times as "RAW", "RAW " and "RAW  " in the order the
    	// HashMap yields.
    	add(imageQualityOption,"RAW",                          2359296   );
    	add(imageQualityOption,"RAW + Large Fine JPG",         2359315   );
    	add(imageQualityOption,"RAW + Med Fine JPG",           2359571   );
    	add(imageQualityOption,"RAW + Small Fine JPG",         2359827   );
    	add(imageQualityOption,"RAW + Large Normal JPG",       2359314   );
    	add(imageQualityOption,"RAW + Med Normal JPG",         2359570   );
    	add(imageQualityOption,"RAW + Small Normal JPG",       2359826   );
    	add(imageQualityOption,"Large Fine JPG",               1245184   );
    	add(imageQualityOption,"Med Fine JPG",                 18022400  );
    	add(imageQualityOption,"Small Fine JPG",               34799616  );
    	add(imageQualityOption,"Large Normal JPG",             1179648   );
    	add(imageQualityOption,"Med Normal JPG",               17956864  );
    	add(imageQualityOption,"Small Normal JPG",             34734080  );
    	add(imageQualityOption,"RAW",                          3080207   );
    	add(imageQualityOption,"RAW + Large JPG",              3080223   );
    	add(imageQualityOption,"RAW + Med1 JPG",               3081503   );
    	add(imageQualityOption,"RAW + Med2 JPG",               3081759   );
    	add(imageQualityOption,"RAW + Small JPG",              3080735   );
    	add(imageQualityOption,"Large JPG",                    2031631   );
    	add(imageQualityOption,"Med1 JPG",                     85917711  );
    	add(imageQualityOption,"Med2 JPG",                     102694927 );
    	add(imageQualityOption,"Small JPG",                    35586063  );
    	
    	// One instance serves both the photo and live-view white balance ids; 9 is the value
    	// GetSubSettings checks for.
    	Map<Integer,String> whiteBalanceOption = new HashMap<Integer,String>();
    	whiteBalanceOption.put(0, "Auto");
    	whiteBalanceOption.put(1, "Daylight");
    	whiteBalanceOption.put(2, "Cloudy");
    	whiteBalanceOption.put(3, "Tungsten");
    	whiteBalanceOption.put(4, "Fluorescent");
    	whiteBalanceOption.put(5, "Flash");
    	whiteBalanceOption.put(6, "Manual");
    	whiteBalanceOption.put(8, "Shade");
    	whiteBalanceOption.put(9, "Color Temperature");
    	whiteBalanceOption.put(10, "Custom: PC-1");
    	whiteBalanceOption.put(11, "Custom: PC-2");
    	whiteBalanceOption.put(12, "Custom: PC-3");
    	whiteBalanceOption.put(15, "Manual 2");
    	whiteBalanceOption.put(16, "Manual 3");
    	whiteBalanceOption.put(18, "Manual 4");
    	whiteBalanceOption.put(19, "Manual 5");
    	whiteBalanceOption.put(20, "Custom: PC-4");
    	whiteBalanceOption.put(21, "Custom: PC-5");
    	
    	// Matches the fixed {0,1} list GetSettingOptions uses for this id, and the "On"/"Off"
    	// strings main passes.
    	Map<Integer,String> dofPreviewOption = new HashMap<Integer,String>();
    	dofPreviewOption.put(0, "Off");
    	dofPreviewOption.put(1, "On");
    	
    	Map<Integer,String> colorTemperatureOption = new HashMap<Integer,String>();
    	// Covers 100K to 16000K in steps of 10, which is (16000 - 100) / 10 + 1 = 1591 entries;
    	// the same map serves both colour-temperature ids.
    	for(int i = 100; i <= 16000; i+=10) {
    		colorTemperatureOption.put(i, "" + i + "K");
    	}

        Map<Integer,String> videoShutterSpeedOption = new HashMap<Integer,String>();
        // Keys are the offset indices 0..24, so SetSetting stores the index as
        // videoShutterSpeedChoice and GetSetting maps it back to a label.
        for(int i = 0; i < videoShutterSpeedOptions.length; i++) {
            videoShutterSpeedOption.put(i, videoShutterSpeedOptions[i]);
        }

    	// Only ids registered here have options or string conversion; any other id yields empty
    	// options, a null value, or an ignored set.
    	propertyMap.put(kEdsPropID_ISOSpeed,isoOptions);
    	propertyMap.put(kEdsPropID_Tv,shutterSpeedOptions);
    	propertyMap.put(kEdsPropID_Av,apertureOptions);
    	propertyMap.put(kEdsPropID_ImageQuality,imageQualityOption);
    	propertyMap.put(kEdsPropID_WhiteBalance,whiteBalanceOption);
    	propertyMap.put(kEdsPropID_ColorTemperature,colorTemperatureOption);
    	propertyMap.put(kEdsPropID_Evf_DepthOfFieldPreview,dofPreviewOption);
    	propertyMap.put(kEdsPropID_Evf_WhiteBalance,whiteBalanceOption);
    	propertyMap.put(kEdsPropID_Evf_ColorTemperature,colorTemperatureOption);
    	propertyMap.put(kDragon_VideoShutterSpeed,videoShutterSpeedOption);
    	// Builds the reverse tables and pads duplicate names in place, so it must come after every
    	// put above.
    	initializeReversePropertyMap();
    }

}
