/*
 * Wraps a native camera-control library and layers name-based property access on top of it. A
 * static block picks the native library by the os.version prefix. Another static block fills
 * propertyMap, which maps each numeric property tag to a table of value codes and display labels,
 * and then builds reversePropertyMap from it. SelectCamera must run before the other per-camera
 * calls: it resets and recomputes isCanon and the zoom range, which Zoom, GetProperties,
 * GetPropertyIds and the string-based property methods read. StatusCallback and ProgressCallback
 * pass events to the registered listener, or log them when no listener is set.
 */
package com.melletia.camera.maccapture;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Logger;

public class ImageCapture implements IMacCapture {
    public static Logger log = Logger.getLogger("Dragon");

	/**
	 * canonSettings and canonSettingIds are parallel arrays: the name at index i selects the tag
	 * at index i. GetPropertyId refuses to match if their lengths differ, so add or remove entries
	 * in both together.
	 */
	static String [] canonSettings = new String [] {"Image Quality", "Image Type", "Image Size", "Aperture", "Shutter Speed", "ISO", "Photo Effect", "White Balance", "AF Mode", "AF Distance" };
	static int [] canonSettingIds = new int [] { 0xd006, 0xd007, 0xd008, 0xd01d, 0xd01e, 0xd01c, 0xd040, 0xd013, 0xd015, 0xd011  };
	
    static SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
    
    /**
     * Maps a property tag to a table of value code and display label. createReverseMap can rewrite
     * labels in these tables in place.
     */
    public static Map<Integer, Map<Integer, String>> propertyMap;
    /**
     * Maps a property tag to a table of display label and value code. It is built once from
     * propertyMap and is what SetProperty(long, String, String) uses.
     */
    public static Map<Integer, Map<String, Integer>> reversePropertyMap;
    
    /**
     * Walks the codes in ascending order through a TreeSet, so duplicate labels are resolved the
     * same way on every run: the lowest code keeps the plain label and a later duplicate gets a
     * trailing space. For example, shutter codes 0x0004 and 0x000c are both "Bulb", so 0x0004
     * stays "Bulb" and 0x000c becomes "Bulb ".
     */
    public static Map<String, Integer> createReverseMap(Map<Integer, String> map) {
    	Map<String, Integer> result = new HashMap<String, Integer>();
    	for (Integer key : new TreeSet<Integer>(map.keySet())) {
    		String lookup = map.get(key);
    		if (result.containsKey(lookup)) {
    			lookup = lookup + " ";
    			// The renamed label is also written back into the forward map, so GetProperty
    			// returns the same string that SetProperty accepts. Iterating a TreeSet copy of
    			// the keys lets values change during the loop.
    			map.put(key, lookup);
    		}
    		result.put(lookup, key);
    	}
    	return result;
    }
    
    /**
     * Must run after propertyMap is fully populated. Tables added to propertyMap later get no
     * reverse entry.
     */
    public static void initializeReversePropertyMap() {
    	reversePropertyMap = new HashMap<Integer, Map<String, Integer>>();
    	for (Integer key : propertyMap.keySet()) {
    		reversePropertyMap.put(key, createReverseMap(propertyMap.get(key)));
    	}
    }
    
	static void add(Map<Integer, String> map, String name, int c) {
		map.put(c, name);
	}
	static {
        String version = System.getProperty("os.version");
        if (version.startsWith("10.4")) {
            System.loadLibrary("ImageCaptureTiger");
        } else {
            System.loadLibrary("ImageCapture");
        }
    }
    
	public ImageCapture() {
    	log.info("ImageCapture:  Instance created");
    }
    
    /**
     * The native methods work on long handles. SelectCamera treats a DoSelectCamera result of 0 as
     * failure and any other value as the selected camera.
     */
    public native int Initialize();
    public native long [] GetCameraList();
    public native String GetCameraName(long camRef);
    public native long DoSelectCamera(long camRef);
    public native void ReleaseCamera(long camera);
    public native int CaptureImage(long camera, String path, String exts);
    public native int SetLiveView(long camera, boolean on);
    public native byte [] GetLiveViewImage(long camera);
    public native void Idle(long camera);
    public native int [] GetPropertyOptions(long camera, int tag);
    public native int GetProperty(long camera, int tag);
    public native void SetProperty(long camera, int tag, int value);
    public native void FocusLock(long camera, boolean on);
    
    /**
     * Set by SelectCamera only when the camera name contains "powershot", ignoring case. Zoom and
     * the name-based property list depend on it.
     */
    boolean isCanon = false;
    
    /**
     * These hold the bounds of the options for tag 0xd02a. When both are 0, Zoom treats zoom as
     * unavailable.
     */
    int zoomMinimum, zoomMaximum, zoomLevel;
    
    IMacCaptureEventListener listener;
    
    public void setEventListener(IMacCaptureEventListener listener) {
    	this.listener = listener;
    }
    
    /**
     * Sets the value only if it appears in the camera's option list for that tag. If the list is
     * null or does not contain the value, the call does nothing and gives no feedback.
     */
    public void SetPropertyIfAvailable(long camera, int property, int value) {
    	int [] valueList = GetPropertyOptions(camera, property);
    	if (valueList != null) {
    		for (int i = 0; i < valueList.length; i++)
    			if (valueList[i] == value) {
    		    	SetProperty(camera, property, value);
    		    	return;
    			}
    	}
    }
    
    /**
     * Selects a camera and sets up its per-camera state. Callers should use the returned handle
     * for later calls.
     */
    public long SelectCamera(long camera) {
    	long returnCamera = DoSelectCamera(camera);
    	zoomLevel = 0;
    	zoomMaximum = 0;
    	zoomMinimum = 0;
    	// State is cleared before the selection result is checked, so a failed selection leaves no
    	// values from a previous camera.
    	isCanon = false;
    
    	if (returnCamera != 0) {
	    	// The name is read with the handle passed in, while every later call in this method
	    	// uses returnCamera.
	    	String name = GetCameraName(camera);

	    	log.info("ImageCapture:  name=" + name);
	    	if (name != null && name.toLowerCase().indexOf("powershot") != -1) {
	    		isCanon = true;
	    		
		    	SetPropertyIfAvailable(returnCamera, 0xd036, 2);
		    	SetPropertyIfAvailable(returnCamera, 0xd00a, 0); // turn off flash
		    	log.info("ImageCapture:  TVAV MODE=" + GetProperty(returnCamera, 0xd00c));
		    	SetPropertyIfAvailable(returnCamera,0xd00c, 4);
		    	// The mode is read back because SetPropertyIfAvailable gives no feedback. If the
		    	// mode did not become 4, status 3 is reported through StatusCallback.
		    	if (GetProperty(returnCamera,0xd00c) != 4) {
		    		// camera could not be switched to manual exposure
		    		StatusCallback(3);
		    	}
		    	
		    	// transfer mode: prefer 8, fall back to 3
		    	SetPropertyIfAvailable(returnCamera, 0xd029, 8);
		    	// Tries 8 first and falls back to 3 only when the read-back shows 8 was not
		    	// accepted.
		    	if (GetProperty(returnCamera, 0xd029) != 8)
		    		SetPropertyIfAvailable(returnCamera, 0xd029, 3);

		    	log.info("ImageCapture:  TRANSFER MODE=" + GetProperty(returnCamera, 0xd029));
		    	int [] valueList = GetPropertyOptions(returnCamera, 0xd02a);
		    	if (valueList != null && valueList.length > 0) {
		    		// The minimum starts high and the maximum starts low, so the loop finds the
		    		// real bounds. For example, options {0, 3, 7} give zoomMinimum 0, zoomMaximum
		    		// 7 and a starting zoomLevel of 0. Options {0} alone leave both bounds at 0,
		    		// which Zoom treats as no zoom.
		    		zoomMinimum = Integer.MAX_VALUE;
		    		zoomMaximum = Integer.MIN_VALUE + 1;
			    	for (int i = 0; i < valueList.length; i++) {
			    		if (valueList[i] < zoomMinimum)
			    			zoomMinimum = valueList[i];
			    		if (valueList[i] > zoomMaximum)
			    			zoomMaximum = valueList[i];
			    	}
			    	zoomLevel = zoomMinimum;
		    	}
	    	}
    	}
    	return returnCamera;
    }
    
    public int getZoomMinimum() {
    	return zoomMinimum;
    }

    public int getZoomMaximum() {
    	return zoomMaximum;
    }

    /**
     * Moves the tracked zoom level by direction, clamps it to the range and sends it to tag
     * 0xd02a. For example, with a range of 0 to 7 and a level of 6, direction +3 gives 9, which is
     * clamped to 7. The level is tracked locally and is not read back from the camera.
     */
    public void Zoom(long camera, int direction) {
    	if (isCanon)
	    	if (zoomMinimum != 0 || zoomMaximum != 0) {
	    		zoomLevel = zoomLevel + direction;
	    		if (zoomLevel < zoomMinimum)
	    			zoomLevel = zoomMinimum;
	    		if (zoomLevel > zoomMaximum)
	    			zoomLevel = zoomMaximum;
		    	SetProperty(camera, 0xd02a, zoomLevel);
	    	}
    }
    
    /**
     * Returns the shared static array itself, so changes made by a caller affect every instance.
     * When isCanon is false, it returns an empty array.
     */
    public String [] GetProperties(long camera) {
    	if (isCanon) {
    		return canonSettings;
    	} else {
    		return new String[0];
    	}
    }
    
    public int [] GetPropertyIds(long camera) {
    	if (isCanon) {
    		return canonSettingIds;
    	} else {
    		return new int [0];
    	}
    }
    
    /**
     * Uses a linear search over the parallel arrays and returns 0 when there is no match. Because
     * every real tag is nonzero, callers can test for id > 0. The name must not be null, since
     * equals is called on it.
     */
    public int GetPropertyId(long camera, String property) {
    	String [] properties = GetProperties(camera);
    	int [] propertyIds = GetPropertyIds(camera);
    	if (properties != null && propertyIds != null && properties.length == propertyIds.length) {
    		for (int i = 0; i < properties.length; i++) {
    			if (property.equals(properties[i])) {
    				return propertyIds[i];
    			}
    		}
    	}
    	return 0;
    }
    
    /**
     * Converts each native option code into its label and keeps the camera's order. For example,
     * Image Type options {1, 2} give {"JPEG", "RAW"}. Codes with no label are logged and dropped.
     * An unknown name, a missing table or a null option list gives an empty array.
     */
    public String [] GetPropertyOptions(long camera, String property) {
    	int id = GetPropertyId(camera, property);
    	if (id > 0) {
    		Map<Integer, String> valueMap = propertyMap.get(id);
    		if (valueMap != null) {
    			int [] valueList = GetPropertyOptions(camera, id);
    			if (valueList != null) {
    				ArrayList<String> valueStringList = new ArrayList<String>(valueList.length);
    				for (int i = 0; i < valueList.length; i++) {
    					String valueString = valueMap.get(valueList[i]);
    					if (valueString != null)
    						valueStringList.add(valueString);
    					else
    			        	log.info("ImageCapture:  Unmapped property " + property + " value " + valueList[i]);
    				}
    				return valueStringList.toArray(new String[valueStringList.size()]);
    			}
    		}
    	}
    	return new String [0];
    }
    
    /**
     * Returns the label for the current value, or null when the name is unknown or the value has
     * no label. A label can end in the space added by createReverseMap.
     */
    public String GetProperty(long camera, String property) {
    	int id = GetPropertyId(camera, property);
    	if (id > 0) {
    		int value = GetProperty(camera, id);
    		Map<Integer, String> valueMap = propertyMap.get(id);
    		if (valueMap != null)
    			return valueMap.get(value);
    	}
    	return null;
    }
    
    /**
     * The label must match exactly, including any trailing space added by createReverseMap. For
     * example, "Bulb " selects code 0x000c. An unknown name or label is ignored without any error.
     */
    public void SetProperty(long camera, String property, String value) {
    	int id = GetPropertyId(camera, property);
    	if (id > 0) {
    		Map<String, Integer> valueMap = reversePropertyMap.get(id);
    		if (valueMap != null) {
    			Integer i = valueMap.get(value);
    			if (i != null)
    				SetProperty(camera, id, i.intValue());
    		}
    	}
    }
    
    /**
     * Returns the listener's result, or 0 when no listener is set.
     */
    public int StatusCallback(int status) {
    	if (listener != null)
    		return listener.StatusCallback(status);
    	else
        	log.info("ImageCapture:  StatusCallback " + status);
    	return 0;
    }
    
    /**
     * Works like StatusCallback: it returns the listener's value or logs the percentage and
     * returns 0.
     */
    public int ProgressCallback(int percentComplete) {
    	if (listener != null)
    		return listener.ProgressCallback(percentComplete);
    	else
        	log.info("ImageCapture:  ProgressCallback " + percentComplete);
    	return 0;
    }

    static {
    	// Static initializers run in source order, so this block runs after the library loads.
    	// Only tags listed in canonSettingIds are reachable through the name-based methods; the
    	// other tables are used only through direct propertyMap lookups.
    	propertyMap = new HashMap<Integer, Map<Integer, String>>();
    	Map<Integer, String> m;
    	
    	m = new HashMap<Integer, String>();
    	m.put(40, "6");
    	m.put(48, "12");
    	m.put(56, "25");
    	m.put(64, "50");
    	m.put(69, "80");
    	m.put(72, "100");
    	m.put(75, "125");
    	m.put(77, "160");
    	m.put(80, "200");
    	m.put(83, "250");
    	m.put(85, "320");
    	m.put(88, "400");
    	m.put(91, "500");
    	m.put(93, "640");
    	m.put(96, "800");
    	m.put(99, "1000");
    	m.put(101, "1250");
    	m.put(104, "1600");
    	m.put(112, "3200");
    	m.put(120, "6400");
    	// A code of -1 has a label, so a -1 reported by the camera can be shown.
    	m.put(-1, "Unknown");
    	propertyMap.put(0xd01c, m);
    	
    	m = new HashMap<Integer, String>();
    	m.put(0x0004, "Bulb");
    	// This duplicate of "Bulb" becomes "Bulb " when the reverse map is built.
    	m.put(0x000c, "Bulb");
    	m.put(0x0010, "30\"");
    	m.put(0x0013, "25\"");
    	m.put(0x0014, "20\"");
    	m.put(0x0015, "20\"");
    	m.put(0x0018, "15\"");
    	m.put(0x001b, "13\"");
    	m.put(0x001c, "10\"");
    	m.put(0x001d, "10\"");
    	m.put(0x0020, "8\"");
    	m.put(0x0023, "6\"");
    	m.put(0x0024, "6\"");
    	m.put(0x0025, "5\"");
    	m.put(0x0028, "4\"");
    	m.put(0x002b, "3\"2");
    	m.put(0x002c, "3\"");
    	m.put(0x002d, "2\"5");
    	m.put(0x0030, "2\"");
    	m.put(0x0033, "1\"6");
    	m.put(0x0034, "1\"5");
    	m.put(0x0035, "1\"3");
    	m.put(0x0038, "1\"");
    	m.put(0x003b, "0\"8");
    	m.put(0x003c, "0\"7");
    	m.put(0x003d, "0\"6");
    	m.put(0x0040, "0\"5");
    	m.put(0x0043, "0\"4");
    	m.put(0x0044, "0\"3");
    	m.put(0x0045, "0\"3");
    	m.put(0x0048, "1/4");
    	m.put(0x004b, "1/5");
    	m.put(0x004c, "1/6");
    	m.put(0x004d, "1/6");
    	m.put(0x0050, "1/8");
    	m.put(0x0053, "1/10");
    	m.put(0x0054, "1/10");
    	m.put(0x0055, "1/13");
    	m.put(0x0058, "1/15");
    	m.put(0x005b, "1/20");
    	m.put(0x005c, "1/20");
    	m.put(0x005d, "1/25");
    	m.put(0x0060, "1/30");
    	m.put(0x0063, "1/40");
    	m.put(0x0064, "1/45");
    	m.put(0x0065, "1/50");
    	m.put(0x0068, "1/60");
    	m.put(0x006b, "1/80");
    	m.put(0x006c, "1/90");
    	m.put(0x006d, "1/100");
    	m.put(0x0070, "1/125");
    	m.put(0x0073, "1/160");
    	m.put(0x0074, "1/180");
    	m.put(0x0075, "1/200");
    	m.put(0x0078, "1/250");
    	m.put(0x007b, "1/320");
    	m.put(0x007c, "1/350");
    	m.put(0x007d, "1/400");
    	m.put(0x0080, "1/500");
    	m.put(0x0083, "1/640");
    	m.put(0x0084, "1/750");
    	m.put(0x0085, "1/800");
    	m.put(0x0088, "1/1000");
    	m.put(0x008b, "1/1250");
    	m.put(0x008c, "1/1500");
    	m.put(0x008d, "1/1600");
    	m.put(0x0090, "1/2000");
    	m.put(0x0093, "1/2500");
    	m.put(0x0094, "1/3000");
    	m.put(0x0095, "1/3200");
    	m.put(0x0098, "1/4000");
    	m.put(0x009b, "1/5000");
    	m.put(0x009c, "1/6000");
    	m.put(0x009d, "1/6400");
    	m.put(0x00a0, "1/8000");
    	m.put(0xffff, "Unknown");
    	propertyMap.put(0xd01e, m);
    	
    	m = new HashMap<Integer, String>();
    	m.put(0x0000, "00");
    	m.put(0x0008, "1");
    	m.put(0x000b, "1.1");
    	m.put(0x000c, "1.2");
    	m.put(0x000d, "1.2");
    	m.put(0x0010, "1.4");
    	m.put(0x0013, "1.6");
    	m.put(0x0014, "1.8");
    	m.put(0x0015, "1.8");
    	m.put(0x0018, "2");
    	m.put(0x001b, "2.2");
    	m.put(0x001c, "2.5");
    	m.put(0x001d, "2.5");
    	m.put(0x0020, "2.8");
    	m.put(0x0023, "3.2");
    	m.put(0x0024, "3.5");
    	m.put(0x0025, "3.5");
    	m.put(0x0028, "4");
    	m.put(0x002B, "4.5");
    	m.put(0x002C, "4.5");
    	m.put(0x002D, "5.0");
    	m.put(0x0030, "5.6"); 
    	m.put(0x0033, "6.3");
    	m.put(0x0034, "6.7");
    	m.put(0x0035, "7.1");
    	m.put(0x0038, "8"); 
    	m.put(0x003B, "9");
    	m.put(0x003C, "9.5");
    	m.put(0x003D, "10");
    	m.put(0x0040, "11");
    	m.put(0x0043, "13");
    	m.put(0x0044, "13");
    	m.put(0x0045, "14");
    	m.put(0x0048, "16"); 
    	m.put(0x004B, "18");
    	m.put(0x004C, "19");
    	m.put(0x004D, "20");
    	m.put(0x0050, "22"); 
    	m.put(0x0053, "25");
    	m.put(0x0054, "27");
    	m.put(0x0055, "29");
    	m.put(0x0058, "32"); 
    	m.put(0x005B, "36");
    	m.put(0x005C, "38");
    	m.put(0x005D, "40");
    	m.put(0x0060, "45"); 
    	m.put(0x0063, "51");
    	m.put(0x0064, "54");
    	m.put(0x0065, "47");
    	m.put(0x0068, "64"); 
    	m.put(0x006B, "72");
    	m.put(0x006C, "76");
    	m.put(0x006D, "80");
    	m.put(0x0070, "91");
    	// Two codes share "Unknown". Because 0x7fff sorts before 0xffff, 0x7fff keeps "Unknown"
    	// and 0xffff becomes "Unknown ".
    	m.put(0xffff, "Unknown");
    	m.put(0x7fff, "Unknown");
    	propertyMap.put(0xd01d, m);
    	
    	m = new HashMap<Integer, String>();
    	// The add helper takes the label before the code, the opposite of put, and stores them the
    	// same way.
    	add(m, "Normal", 0x00000002);
    	add(m, "Fine", 0x00000003);
    	add(m, "Superfine", 0x00000005);
    	propertyMap.put(0xd006, m);
    	
    	m = new HashMap<Integer, String>();
    	m.put(0, "Large");
    	m.put(1, "Medium 1");
    	m.put(2, "Small");
    	m.put(3, "Medium 2");
    	m.put(7, "Medium 3");
    	propertyMap.put(0xd008, m);
    	
    	m = new HashMap<Integer, String>();
    	m.put(1, "JPEG");
    	m.put(2, "RAW");
    	propertyMap.put(0xd007, m);
    	
    	m = new HashMap<Integer, String>();
    	m.put(0, "Single Shot");
    	m.put(1, "AI Servo");
    	m.put(2, "AI Focus");
    	m.put(3, "Manual");
    	m.put(4, "Continuous");
    	propertyMap.put(0xd015, m);
    	
    	m = new HashMap<Integer, String>();
    	m.put(0, "Manual");
    	m.put(1, "Auto");
    	m.put(2, "Unknown");
    	m.put(3, "Zone Close-up");
    	m.put(4, "Zone Very Close");
    	m.put(5, "Zone Close");
    	m.put(6, "Zone Medium");
    	m.put(7, "Zone Far");
    	m.put(8, "Zone Reserved 1");
    	m.put(9, "Zone Reserved 2");
    	m.put(10, "Zone Reserved 3");
    	m.put(11, "Zone Reserved 4");
    	propertyMap.put(0xd011, m);
    	
    	m = new HashMap<Integer, String>();
    	m.put(0, "Auto");
    	m.put(1, "Daylight");
    	m.put(2, "Cloudy");
    	m.put(3, "Tungsten");
    	m.put(4, "Fluorescent");
    	m.put(5, "Flash");
    	m.put(6, "Manual");
    	m.put(7, "Fluorescent H");
    	m.put(8, "Shade");
    	m.put(9, "Color Temperature");
    	m.put(10, "Custom: PC-1");
    	m.put(11, "Custom: PC-2");
    	m.put(12, "Custom: PC-3");
    	m.put(15, "Custom 1");
    	m.put(16, "Custom 2");
    	propertyMap.put(0xd013, m);
    	
    	m = new HashMap<Integer, String>();
    	m.put(8, "+2");
    	m.put(11, "+1 2/3");
    	m.put(13, "+1 1/3");
    	m.put(16, "+1");
    	m.put(19, "+2/3");
    	m.put(21, "+1/3");
    	m.put(24, "0");
    	m.put(27, "-1/3");
    	m.put(29, "-2/3");
    	m.put(32, "-1");
    	m.put(35, "-1 1/3");
    	m.put(37, "-1 2/3");
    	m.put(40, "-2");
    	propertyMap.put(0xd01f, m);

    	m = new HashMap<Integer, String>();
    	m.put(1, "Program AE");
    	m.put(2, "Shutter Speed Priority AE");
    	m.put(3, "Aperture Priority AE");
    	m.put(4, "Manual");
    	propertyMap.put(0xd00c, m);
    
    	m = new HashMap<Integer, String>();
    	m.put(0, "Off");
    	m.put(1, "Auto");
    	m.put(2, "On");
    	m.put(5, "Auto (red eye)");
    	m.put(6, "On (red eye)");
    	propertyMap.put(0xd00a, m);

    	m = new HashMap<Integer, String>();
    	m.put(0, "Center-Weighted Averaging");
    	m.put(1, "Spot AE Point");
    	m.put(3, "Evaluative Light Metering");
    	propertyMap.put(0xd010, m);
		
    	m = new HashMap<Integer, String>();
    	m.put(0, "Off");
    	m.put(1, "Vivid");
    	m.put(2, "Neutral");
    	m.put(3, "Low Sharpening");
    	m.put(4, "Sepia");
    	m.put(5, "Black & White");
    	m.put(6, "Custom");
    	propertyMap.put(0xd040, m);

    	// This empty table gives tag 0xd036 a propertyMap entry with no labels, so it has an empty
    	// reverse map. SelectCamera sets this tag only by number.
    	propertyMap.put(0xd036, new HashMap<Integer, String>());
		    	
    	// Must stay last so that every table above is inverted.
    	initializeReversePropertyMap();
    }
}
