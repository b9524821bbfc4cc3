/*
 * Wraps a native camera library through JNI and translates Canon property codes into readable
 * names and back. Native methods do the device work, and all of them except Initialize are
 * synchronized on the instance. SelectCamera must run first, because it resets and then fills the
 * PowerShot flag and zoom range that the name-based property methods and Zoom read. Static tables
 * map each property ID to its camera values and display names, and a reverse table built at class
 * load turns names back into values for SetProperty. The main method is a Swing test harness that
 * shoots, zooms, locks focus and polls live-view frames into a label.
 */
package com.melletia.camera.maccapture;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ImageCapture {

    /**
     * Status codes passed to StatusCallback; in the code here only SelectCamera reports one,
     * kWrongMode.
     */
    public static final int    kDeviceRemoved = 0x0001;
    public static final int    kCaptureFailed = 0x0002;
    public static final int    kWrongMode = 0x0003;
    
    // Native methods for accessing the camera.

    static {
        // Loads the native library from java.library.path, which main prints. This static block
        // comes before the table-building one, and static initializers run in textual order, so
        // the library is loaded before any instance can call a native method. If the load fails,
        // class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("ImageCapture");
    }

    /**
     * Called once from the constructor, which does not check its return value.
     */
    private native int Initialize ();
    /**
     * The synchronized natives share the instance monitor with SelectCamera and Zoom. Calls from
     * the Swing event thread and from main's polling loop therefore never overlap on the device.
     */
    public synchronized native int GetCameraCount(); 
    public synchronized native String GetCameraName(int camNumber); 
    public synchronized native int DoSelectCamera(int selected); 
    public synchronized native int CaptureImage( int cameraRef, String outputFolder, String filename);
    public synchronized native int SetLiveView(int cameraRef,  boolean enable);   // Turns live view on/off
    public synchronized native byte[] GetLiveViewImage (int cameraRef);    // Gets a live view image 
    public synchronized native void Idle(int cameraRef);
    public synchronized native  int[] GetPropertyOptions( int cameraRef,  int property);
    public synchronized native  int GetProperty( int cameraRef,  int property);
    public synchronized native  void SetProperty( int cameraRef,  int property, int value);
    public synchronized native    void FocusLock(int cameraRef, boolean lock);
    	
    /**
     * Set only by SelectCamera. It gates GetProperties, GetPropertyIds and Zoom, so every
     * name-based property call depends on the last camera selected, not on the cameraRef argument.
     */
    boolean isCanon = false;
    
    // For example: step zoom by:
    // (getZoomMaximum() - getZoomMinimum()) / 12
    int zoomMinimum;
    /**
     * Together with zoomMinimum this is the range of zoom positions reported by the camera. Both
     * being 0 means no zoom data, and Zoom then does nothing.
     */
    int zoomMaximum;
    /**
     * The zoom position last sent to the camera, or the minimum right after selection; it is never
     * read back from the device.
     */
    int zoomLevel;
    /**
     * Written by the video buttons and read by main's loop to decide whether to fetch live-view
     * frames.
     */
    boolean showVideo;
    
    /**
     * Sends a value only if it appears in the camera's option list for that property. If the
     * option list is null or lacks the value, nothing is sent and nothing is reported.
     */
    public void SetPropertyIfAvailable( int cameraRef,  int property, int value)
    {
    	int[] options = GetPropertyOptions(cameraRef, property);
    	if (options != null)
    	{
    		for (int i = 0; i < options.length; i++)
    		{
    			if (options[i] == value)
    			{
    				SetProperty(cameraRef, property, value);
    				break;
    			}
    		}
    	}
    }
    
    public synchronized int SelectCamera(int selected)
    {
    	// Zoom state and the PowerShot flag are reset on every call, even when selection fails, so
    	// a previous camera's settings never carry over. A cameraRef of 0 means selection failed,
    	// and the method returns it unchanged.
    	int cameraRef = DoSelectCamera(selected);
    	zoomLevel = 0;
    	zoomMaximum = 0;
    	zoomMinimum = 0;
    	isCanon = false;
    	if (cameraRef != 0)
    	{
    		String name = GetCameraName(selected);
    		System.out.println("name:  " + name);
    		// Only a name containing "powershot", in any case, turns on the Canon property tables
    		// and the zoom; any other camera gets empty setting lists.
    		if (name != null && name.toLowerCase().indexOf("powershot") != -1)
    		{
    			isCanon = true;
    			// Requests viewfinder mode 2 and flash mode 0, which flashModeMap names Off. Each
    			// is sent only if the camera lists the value as an option.
    			SetPropertyIfAvailable(cameraRef, ImageCapture.CANON_VIEWFINDER_MODE, 2);
    			SetPropertyIfAvailable(cameraRef, ImageCapture.CANON_FLASH_MODE, 0);
    			System.out.println("TVAV MODE: " + GetProperty(cameraRef, ImageCapture.CANON_TV_AV_MODE));
    			// Value 4 is Manual in tvAvModeMap. The property is read back because
    			// SetPropertyIfAvailable is silent; if the camera kept another mode, kWrongMode is
    			// reported but setup continues.
    			SetPropertyIfAvailable(cameraRef, ImageCapture.CANON_TV_AV_MODE, 4);
    			if (GetProperty(cameraRef, ImageCapture.CANON_TV_AV_MODE) != 4)
    				StatusCallback(ImageCapture.kWrongMode);
    			SetPropertyIfAvailable(cameraRef, ImageCapture.CANON_TRANSFER_MODE, 0x8);
    			// Reads back the transfer mode to see whether 0x8 took. If it did not, 0x3 is
    			// tried, again only if the camera offers it.
    			if (GetProperty(cameraRef, ImageCapture.CANON_TRANSFER_MODE) != 0x8)
    			{
    				// Fall back to an alternative transfer mode
    				SetPropertyIfAvailable(cameraRef, ImageCapture.CANON_TRANSFER_MODE, 0x3);
    			}
    			System.out.println("TRANSFER MODE: " + GetProperty(cameraRef, ImageCapture.CANON_TRANSFER_MODE));
    			// A null or empty list leaves minimum and maximum at 0, which Zoom treats as no
    			// zoom support.
    			int[] zoomPositions = GetPropertyOptions( cameraRef, ImageCapture.CANON_ZOOM_POSITION);
    			if (zoomPositions != null && zoomPositions.length > 0)
    			{
    				// Starting from the extremes lets the first position replace both bounds. For
    				// example, positions {5, 40, 20} give minimum 5 and maximum 40.
    				zoomMinimum = Integer.MAX_VALUE;
    				zoomMaximum = -Integer.MAX_VALUE;
    				for (int i = 0; i < zoomPositions.length; i++)
    				{
    					if (zoomPositions[i] < zoomMinimum)
    						zoomMinimum = zoomPositions[i];
    					if (zoomPositions[i] > zoomMaximum)
    						zoomMaximum = zoomPositions[i];
    				}
    				// The zoom level starts at the minimum without asking the camera where the
    				// lens actually is.
    				zoomLevel = zoomMinimum;
    			}
    		}
    	}
    	return cameraRef;
    }
    
    /**
     * Returns 0 until SelectCamera has found zoom positions on a PowerShot; the same holds for
     * getZoomMaximum.
     */
    public int getZoomMinimum()
    {
    	return zoomMinimum;
    }
    
    public int getZoomMaximum()
    {
    	return zoomMaximum;
    }
    
    public synchronized void Zoom(int cameraRef, int delta)
    {
    	// Non-PowerShot cameras, and PowerShots whose range stayed 0 to 0, ignore zoom requests.
    	if (isCanon)
    	{
    		if (zoomMinimum != 0 || zoomMaximum != 0)
    		{
    			// The new level is clamped into the range before it is sent. With range 0 to 120
    			// and level 115, a delta of 10 gives 125, which is sent as 120. A delta of -10
    			// from 0 sends 0.
    			zoomLevel += delta;
    			if (zoomLevel < zoomMinimum)
    				zoomLevel = zoomMinimum;
    			if (zoomLevel > zoomMaximum)
    				zoomLevel = zoomMaximum;
            	SetProperty(cameraRef, ImageCapture.CANON_ZOOM_POSITION, zoomLevel);
    		}
    	}
    }


    // Canon property IDs
    public static final int CANON_IMAGE_QUALITY = 0xD006;
    /**
     * Property IDs passed to the native property calls and used as keys in propertyMap and
     * reversePropertyMap.
     */
    public static final int CANON_IMAGE_TYPE = 0xD007;
    public static final int CANON_IMAGE_SIZE = 0xD008;
    public static final int CANON_ISO = 0xD01C;
    public static final int CANON_AV = 0xD01D;
    public static final int CANON_TV = 0xD01E;
    public static final int CANON_WHITE_BALANCE = 0xD013;
    public static final int CANON_EXPOSURE_COMPENSATION = 0xD01F;
    public static final int CANON_AF_MODE = 0xD015;
    public static final int CANON_AF_DISTANCE = 0xD011;
    public static final int CANON_TV_AV_MODE = 0xD00C;
    public static final int CANON_FLASH_MODE = 0xD00A;
    public static final int CANON_METERING_MODE = 0xD010;
    
    /**
     * Used only by SelectCamera and Zoom. Of these three, only the viewfinder mode has an entry,
     * an empty one, in propertyMap.
     */
    public static final int CANON_VIEWFINDER_MODE = 0xD036;
    public static final int CANON_TRANSFER_MODE = 0xD029;
    public static final int CANON_ZOOM_POSITION = 0xD02A;


	/**
	 * @param map
	 *            Map to populate.
	 * @param name
	 *            Descriptive string for the option.
	 * @param value
	 *            Numeric camera value for the option.
	 */
	static void add(Map<Integer, String> map, String name, int value) {
		// The parameters come in name-then-value order, but the map is keyed by the numeric camera
		// value.
		map.put(value, name);
	}

    // Canon setting names and their matching property IDs
    static String[] canonSettings = new String[] {"Image Quality", "Image Type", "Image Size",  "Aperture", "Shutter Speed", "ISO", "White Balance", "AF Mode", "AF Distance"};
    static int[] canonSettingIds = new int[] {CANON_IMAGE_QUALITY, CANON_IMAGE_TYPE, CANON_IMAGE_SIZE, CANON_AV, CANON_TV, CANON_ISO, CANON_WHITE_BALANCE, CANON_AF_MODE, CANON_AF_DISTANCE};
    
    /**
     * Maps each property ID to a table from camera value to display name. createReverseMap
     * rewrites some display names in these tables when the class loads.
     */
    public static Map<Integer, Map<Integer, String>> propertyMap;
    
    static {
    	// Camera ISO codes to displayed ISO speeds; -1 shows as Unknown.
    	HashMap<Integer, String> isoMap = new HashMap<Integer, String>();
      isoMap.put(40, "6");
      isoMap.put(48, "12");
      isoMap.put(56, "25");
      isoMap.put(64, "50");
      isoMap.put(69, "80");
      isoMap.put(72, "100");
      isoMap.put(75, "125");
      isoMap.put(77, "160");
      isoMap.put(80, "200");
      isoMap.put(83, "250");
      isoMap.put(85, "320");
      isoMap.put(88, "400");
      isoMap.put(91, "500");
      isoMap.put(93, "640");
      isoMap.put(96, "800");
      isoMap.put(99, "1000");
      isoMap.put(101, "1250");
      isoMap.put(104, "1600");
      isoMap.put(112, "3200");
      isoMap.put(120, "6400");
      isoMap.put(-1, "Unknown");
    	
    	// Camera shutter codes to display strings. Several codes share a name, for example 0x04
    	// and 0x0C are both Bulb, and createReverseMap later makes one of each pair distinct.
    	HashMap<Integer, String> shutterMap = new HashMap<Integer, String>();
      shutterMap.put(0x04, "Bulb");
      shutterMap.put(0x0C, "Bulb");
      shutterMap.put(0x10, "30\"");
      shutterMap.put(0x13, "25\"");
      shutterMap.put(0x14, "20\"");
      shutterMap.put(0x15, "20\"");
      shutterMap.put(0x18, "15\"");
      shutterMap.put(0x1B, "13\"");
      shutterMap.put(0x1C, "10\"");
      shutterMap.put(0x1D, "10\"");
      shutterMap.put(0x20, "8\"");
      shutterMap.put(0x23, "6\"");
      shutterMap.put(0x24, "6\"");
      shutterMap.put(0x25, "5\"");
      shutterMap.put(0x28, "4\"");
      shutterMap.put(0x2B, "3\"2");
      shutterMap.put(0x2C, "3\"");
      shutterMap.put(0x2D, "2\"5");
      shutterMap.put(0x30, "2\"");
      shutterMap.put(0x33, "1\"6");
      shutterMap.put(0x34, "1\"5");
      shutterMap.put(0x35, "1\"3");
      shutterMap.put(0x38, "1\"");
      shutterMap.put(0x3B, "0\"8");
      shutterMap.put(0x3C, "0\"7");
      shutterMap.put(0x3D, "0\"6");
      shutterMap.put(0x40, "0\"5");
      shutterMap.put(0x43, "0\"4");
      shutterMap.put(0x44, "0\"3");
      shutterMap.put(0x45, "0\"3");
      shutterMap.put(0x48, "1/4");
      shutterMap.put(0x4B, "1/5");
      shutterMap.put(0x4C, "1/6");
      shutterMap.put(0x4D, "1/6");
      shutterMap.put(0x50, "1/8");
      shutterMap.put(0x53, "1/10");
      shutterMap.put(0x54, "1/10");
      shutterMap.put(0x55, "1/13");
      shutterMap.put(0x58, "1/15");
      shutterMap.put(0x5B, "1/20");
      shutterMap.put(0x5C, "1/20");
      shutterMap.put(0x5D, "1/25");
      shutterMap.put(0x60, "1/30");
      shutterMap.put(0x63, "1/40");
      shutterMap.put(0x64, "1/45");
      shutterMap.put(0x65, "1/50");
      shutterMap.put(0x68, "1/60");
      shutterMap.put(0x6B, "1/80");
      shutterMap.put(0x6C, "1/90");
      shutterMap.put(0x6D, "1/100");
      shutterMap.put(0x70, "1/125");
      shutterMap.put(0x73, "1/160");
      shutterMap.put(0x74, "1/180");
      shutterMap.put(0x75, "1/200");
      shutterMap.put(0x78, "1/250");
      shutterMap.put(0x7B, "1/320");
      shutterMap.put(0x7C, "1/350");
      shutterMap.put(0x7D, "1/400");
      shutterMap.put(0x80, "1/500");
      shutterMap.put(0x83, "1/640");
      shutterMap.put(0x84, "1/750");
      shutterMap.put(0x85, "1/800");
      shutterMap.put(0x88, "1/1000");
      shutterMap.put(0x8B, "1/1250");
      shutterMap.put(0x8C, "1/1500");
      shutterMap.put(0x8D, "1/1600");
      shutterMap.put(0x90, "1/2000");
      shutterMap.put(0x93, "1/2500");
      shutterMap.put(0x94, "1/3000");
      shutterMap.put(0x95, "1/3200");
      shutterMap.put(0x98, "1/4000");
      shutterMap.put(0x9B, "1/5000");
      shutterMap.put(0x9C, "1/6000");
      shutterMap.put(0x9D, "1/6400");
      shutterMap.put(0xA0, "1/8000");
      shutterMap.put(0xFFFF, "Unknown");
      
    	// Camera aperture codes to displayed values. Pairs such as 0x24 and 0x25 (both 3.5) and
    	// the two Unknown codes share names and are made distinct later.
    	HashMap<Integer, String> apertureMap = new HashMap<Integer, String>();
      apertureMap.put(0x00, "00");
      apertureMap.put(0x08, "1");
      apertureMap.put(0x0B, "1.1");
      apertureMap.put(0x0C, "1.2");
      apertureMap.put(0x0D, "1.2");
      apertureMap.put(0x10, "1.4");
      apertureMap.put(0x13, "1.6");
      apertureMap.put(0x14, "1.8");
      apertureMap.put(0x15, "1.8");
      apertureMap.put(0x18, "2");
      apertureMap.put(0x1B, "2.2");
      apertureMap.put(0x1C, "2.5");
      apertureMap.put(0x1D, "2.5");
      apertureMap.put(0x20, "2.8");
      apertureMap.put(0x23, "3.2");
      apertureMap.put(0x24, "3.5");
      apertureMap.put(0x25, "3.5");
      apertureMap.put(0x28, "4");
      apertureMap.put(0x2B, "4.5");
      apertureMap.put(0x2C, "4.5");
      apertureMap.put(0x2D, "5.0");
      apertureMap.put(0x30, "5.6");
      apertureMap.put(0x33, "6.3");
      apertureMap.put(0x34, "6.7");
      apertureMap.put(0x35, "7.1");
      apertureMap.put(0x38, "8");
      apertureMap.put(0x3B, "9");
      apertureMap.put(0x3C, "9.5");
      apertureMap.put(0x3D, "10");
      apertureMap.put(0x40, "11");
      apertureMap.put(0x43, "13");
      apertureMap.put(0x44, "13");
      apertureMap.put(0x45, "14");
      apertureMap.put(0x48, "16");
      apertureMap.put(0x4B, "18");
      apertureMap.put(0x4C, "19");
      apertureMap.put(0x4D, "20");
      apertureMap.put(0x50, "22");
      apertureMap.put(0x53, "25");
      apertureMap.put(0x54, "27");
      apertureMap.put(0x55, "29");
      apertureMap.put(0x58, "32");
      apertureMap.put(0x5B, "36");
      apertureMap.put(0x5C, "38");
      apertureMap.put(0x5D, "40");
      apertureMap.put(0x60, "45");
      apertureMap.put(0x63, "51");
      apertureMap.put(0x64, "54");
      apertureMap.put(0x65, "47");
      apertureMap.put(0x68, "64");
      apertureMap.put(0x6B, "72");
      apertureMap.put(0x6C, "76");
      apertureMap.put(0x6D, "80");
      apertureMap.put(0x70, "91");
      apertureMap.put(0xFFFF, "Unknown");
      apertureMap.put(0x7FFF, "Unknown");
    	
    	
    	// Built with the add helper, which takes the display name first.
    	HashMap<Integer, String> iqMap = new HashMap<Integer, String>();
    	add(iqMap, "Normal", 0x02);
    	add(iqMap, "Fine", 0x03);
    	add(iqMap, "Superfine", 0x05);
    	
    	HashMap<Integer, String> imageSizeMap = new HashMap<Integer, String>();
    	imageSizeMap.put(0, "Large");
      imageSizeMap.put(1, "Medium 1");
    	imageSizeMap.put(2, "Small");
    	imageSizeMap.put(3, "Medium 2");
    	imageSizeMap.put(7, "Medium 3");
    	
    	HashMap<Integer, String> imageTypeMap = new HashMap<Integer, String>();
    	imageTypeMap.put(0x01, "JPEG");
    	imageTypeMap.put(0x02, "RAW");

    	HashMap<Integer, String> afModeMap = new HashMap<Integer, String>();
    	afModeMap.put(0, "Single Shot");
    	afModeMap.put(1, "AI Servo");
    	afModeMap.put(2, "AI Focus");
    	afModeMap.put(3, "Manual");
    	afModeMap.put(4, "Continuous");
    	
    	HashMap<Integer, String> afDistanceMap = new HashMap<Integer, String>();
    	afDistanceMap.put(0, "Manual");
    	afDistanceMap.put(1, "Auto");
    	afDistanceMap.put(2, "Unknown");
    	afDistanceMap.put(3, "Zone Close-up");
    	afDistanceMap.put(4, "Zone Very Close");
    	afDistanceMap.put(5, "Zone Close");
    	afDistanceMap.put(6, "Zone Medium");
    	afDistanceMap.put(7, "Zone Far");
    	afDistanceMap.put(8, "Zone Reserved 1");
    	afDistanceMap.put(9, "Zone Reserved 2");
    	afDistanceMap.put(10, "Zone Reserved 3");
    	afDistanceMap.put(11, "Zone Reserved 4");
    	
    	HashMap<Integer, String> whiteBalanceMap = new HashMap<Integer, String>();
    	whiteBalanceMap.put(0, "Auto");
    	whiteBalanceMap.put(1, "Daylight");
    	whiteBalanceMap.put(2, "Cloudy");
    	whiteBalanceMap.put(3, "Tungsten");
    	whiteBalanceMap.put(4, "Fluorescent");
    	whiteBalanceMap.put(5, "Flash");
    	whiteBalanceMap.put(6, "Manual");
    	whiteBalanceMap.put(7, "Fluorescent H");
    	whiteBalanceMap.put(8, "Shade");
    	whiteBalanceMap.put(9, "Color Temperature");
    	whiteBalanceMap.put(0xa, "Custom: PC-1");
    	whiteBalanceMap.put(0xb, "Custom: PC-2");
    	whiteBalanceMap.put(0xc, "Custom: PC-3");
    	whiteBalanceMap.put(0xf, "Custom 1");
    	whiteBalanceMap.put(0x10, "Custom 2");
    	
    	HashMap<Integer, String> exposureCompensationMap = new HashMap<Integer, String>();
    	exposureCompensationMap.put(0x8, "+2");
    	exposureCompensationMap.put(0xB, "+1 2/3");
    	exposureCompensationMap.put(0xD, "+1 1/3");
    	exposureCompensationMap.put(0x10, "+1");
    	exposureCompensationMap.put(0x13, "+2/3");
    	exposureCompensationMap.put(0x15, "+1/3");
    	exposureCompensationMap.put(0x18, "0");
    	exposureCompensationMap.put(0x1B, "-1/3");
    	exposureCompensationMap.put(0x1D, "-2/3");
    	exposureCompensationMap.put(0x20, "-1");
    	exposureCompensationMap.put(0x23, "-1 1/3");
    	exposureCompensationMap.put(0x25, "-1 2/3");
    	exposureCompensationMap.put(0x28, "-2");
    	
    	HashMap<Integer, String> tvAvModeMap = new HashMap<Integer, String>();
    	tvAvModeMap.put(1, "Program AE");
    	tvAvModeMap.put(2, "Shutter Speed Priority AE");
    	tvAvModeMap.put(3, "Aperture Priority AE");
    	tvAvModeMap.put(4, "Manual");
    	
    	HashMap<Integer, String> flashModeMap = new HashMap<Integer, String>();
    	flashModeMap.put(0, "Off");
    	flashModeMap.put(1, "Auto");
    	flashModeMap.put(2, "On");
    	flashModeMap.put(5, "Auto (red eye)");
    	flashModeMap.put(6, "On (red eye)");
    	
    	HashMap<Integer, String> meteringModeMap = new HashMap<Integer, String>();
    	meteringModeMap.put(0, "Center-Weighted Averaging");
    	meteringModeMap.put(1, "Spot AE Point");
    	meteringModeMap.put(3, "Evaluative Light Metering");
    	
    	// Mapping property IDs to maps returning descriptive strings to numeric property values
    	propertyMap = new HashMap<Integer, Map<Integer, String>>();
    	propertyMap.put(CANON_ISO, isoMap);
    	propertyMap.put(CANON_TV, shutterMap);
    	propertyMap.put(CANON_AV, apertureMap);
    	propertyMap.put(CANON_IMAGE_QUALITY, iqMap);
    	propertyMap.put(CANON_IMAGE_TYPE, imageTypeMap);
    	propertyMap.put(CANON_IMAGE_SIZE, imageSizeMap);
    	propertyMap.put(CANON_WHITE_BALANCE, whiteBalanceMap);
    	propertyMap.put(CANON_EXPOSURE_COMPENSATION, exposureCompensationMap);
    	propertyMap.put(CANON_AF_MODE, afModeMap);
    	propertyMap.put(CANON_AF_DISTANCE, afDistanceMap);
    	propertyMap.put(CANON_TV_AV_MODE, tvAvModeMap);
    	propertyMap.put(CANON_FLASH_MODE, flashModeMap);
    	propertyMap.put(CANON_METERING_MODE, meteringModeMap);
    	// Registered with an empty table, so it also gets an empty reverse table, and every name
    	// or value lookup for it returns null.
    	propertyMap.put(CANON_VIEWFINDER_MODE, new HashMap<Integer, String>());
    	
    	// Must run after every table is in propertyMap. It also appends spaces to duplicate names
    	// inside those tables, so later calls to GetPropertyOptions already return the distinct
    	// forms.
    	initializeReversePropertyMap();
    }

    public static Map<String, Integer> createReverseMap(Map<Integer, String> input)
    {
    	// Builds a name-to-value map and edits the input in place. When a name was already seen,
    	// the current key's name gets one trailing space in both maps. HashMap iteration order is
    	// unspecified, so which key of a pair keeps the plain name can vary. Replacing the value
    	// of an existing key is not a structural change, so iterating keySet stays valid. Only one
    	// space is added, which keeps names distinct because no name occurs more than twice in any
    	// table here.
    	Map<String, Integer> answer = new HashMap<String, Integer>();
    	for (Integer key : input.keySet())
    	{
    		String value = input.get(key);
    		if (answer.containsKey(value))
    		{    			
    			value = value + " ";
    			input.put(key, value);  // This is a bit of a hack to make otherwise duplicate values unique by adding a space to them.
    		}    		
    		answer.put(value,  key);
    	}
    	return answer;
    }
    
    public static Map<Integer, Map<String, Integer>> reversePropertyMap;
    
    public static void initializeReversePropertyMap()
    {
    	// Builds a new reverse table each time. A second call adds no more spaces, since the first
    	// call already made every name distinct.
    	reversePropertyMap = new HashMap<Integer, Map<String, Integer>>();
    	for(Integer key : propertyMap.keySet())
    	{
    		reversePropertyMap.put(key, createReverseMap(propertyMap.get(key)));
    	}
    }
    
    public ImageCapture() {
        // Initialize must run before the other natives, and constructing the object is what
        // triggers it.
        System.out.println("Instance created");
        Initialize();
     }
    
    // Gets the names of the settings supported by cameraRef
    public String[] GetProperties( int cameraRef)
    {
    	// Returns the shared static array, or an empty one when the last selected camera is not a
    	// PowerShot or none has been selected.
    	if (isCanon)
		  	return canonSettings;

	  return new String[0];    	
    }
    // Gets the property IDs matching the names from GetProperties
    public int [] GetPropertyIds( int cameraRef)
    {
    	if (isCanon)
    		return canonSettingIds;
    	return new int[0];
    }

    public int GetPropertyId( int cameraRef, String setting)
    {
    	String[] properties = GetProperties(cameraRef);
    	int[] propertyIds = GetPropertyIds(cameraRef);
    	
    	// Both lists come from the same isCanon flag, so they are either the two parallel arrays
    	// or two empty arrays.
    	if (properties != null && propertyIds != null && properties.length == propertyIds.length)
    	{
    		for (int i = 0; i < properties.length; i++)
    		{
    			// The match is exact and case-sensitive. A null setting throws
    			// NullPointerException once the list is non-empty.
    			if (setting.equals(properties[i]))
    			{
    				return propertyIds[i];
    			}
    		}
    	}
    	// 0 means not found. Every listed ID is positive, so callers test for a value greater than
    	// 0.
    	return 0;
    }
    // Gets the possible string values for property property for cameraRef and setting
    public String[] GetPropertyOptions( int cameraRef, String setting)
    {
    	// Turns the camera's numeric options into display names in the camera's own order. It
    	// returns an empty array for an unknown setting, a non-PowerShot camera, a property with
    	// no table, or a null option list.
    	int propertyId = GetPropertyId(cameraRef, setting);
    	if (propertyId > 0)
    	{
	    	Map<Integer, String> values = propertyMap.get(propertyId);
    		if (values != null)
    		{
		    	// With an int ID this resolves to the native overload, not this String one.
		    	int[] options = GetPropertyOptions( cameraRef,  propertyId);   // Numeric options for property
		    	if (options != null)
		    	{
		    		ArrayList<String> stringOptions = new ArrayList<String>(options.length);
		    		for (int i = 0; i < options.length; i++)
		    		{
		    			// Values missing from the table are logged and dropped, so the result can
		    			// be shorter than the camera's list.
		    			String stringOption = values.get(options[i]);
		    			if (stringOption != null)
		    				stringOptions.add(stringOption);
		    			else
		    				System.out.println("Unmapped property " + setting + " value " + options[i]);
		    		}
		    		// These names already carry any trailing space added at class load, so they
		    		// match keys in the reverse table exactly.
		    		return (String[]) stringOptions.toArray(new String[stringOptions.size()]);
		    	}
    		}
    	}
    	return new String [0];
    }
    
    // Gets the current string value of property.
    // See GetPropertyOptions for possible values; these values should be passed to SetProperty to change values.
    public String GetProperty( int cameraRef, String setting)
    {
    	// Returns null for an unknown setting or for a value missing from the table. For example,
    	// if the camera reports 0x28 for Aperture, the result is 4.
    	int propertyId = GetPropertyId(cameraRef, setting);
    	if (propertyId > 0)
    	{
    		int value = GetProperty( cameraRef,  propertyId);    	
    		Map<Integer, String> values = propertyMap.get(propertyId);
    		if (values != null)
    		{    			
    			return values.get(value);
    		}
    	}
    	return null;
    }
    
    // When this is called a new value is sent to the camera.
    // This must be one of the strings seen in GetPropertyOptions (exactly as appears there.)
    public void SetProperty( int cameraRef, String setting, String value)
    {
    	// Unknown settings and unmatched strings are ignored without any report. For example, 3.5
    	// sends whichever of 0x24 or 0x25 kept the plain name, and the other one is reached only
    	// as 3.5 followed by a space.
    	int propertyId = GetPropertyId(cameraRef, setting);
    	if (propertyId > 0)
    	{
    		Map<String, Integer> values = reversePropertyMap.get(propertyId);
    		if (values != null)
    		{
    			Integer i = values.get(value);
    			if (i != null)
    				SetProperty( cameraRef,  propertyId, i);
    		}
    	}    	
    }
    
    // Reports a camera status code such as kDeviceRemoved, kCaptureFailed or kWrongMode.
	public int StatusCallback(int code)
	{
	    // Prints the code and returns 0; SelectCamera calls it with kWrongMode.
	    System.out.println("StatusCallback " + code);
	    return 0;
	}
	
	// Reports image capture progress in percent.
	public int ProgressCallback(int percent)
	{
	    // Prints the percentage and returns 0; nothing in the code shown here calls it.
	    System.out.println("ProgressCallback " + percent);
	    return 0;
	}
	
    public static void main( String args[] ) throws Exception 
    {
    	JFrame testJFrame = new JFrame();
    	testJFrame.setSize(600, 400);
    	testJFrame.setLocation(500, 300);
    	
    	System.out.println("Started application");
    	System.out.println("java.library.path = " + System.getProperty("java.library.path"));
    	
    	final ImageCapture newjni = new ImageCapture();
    	final int camCount = newjni.GetCameraCount();
    	System.out.println("GetCameraCount =  " + camCount);
    	// With no camera, main returns before any window is shown.
    	if (camCount == 0) return;
    	String cameraName = newjni.GetCameraName(0);
    	System.out.println("GetCameraName=  " + cameraName);
    	// Selection must come before the name-based property calls, because it sets the PowerShot
    	// flag they depend on.
    	final int cameraRef = newjni.SelectCamera(0);
    	
    	// Reads the aperture, sets 3.5, and reads again to check the round trip through both
    	// tables. On a non-PowerShot camera both reads print null and the set does nothing.
    	System.out.println("Aperture reads " + newjni.GetProperty(cameraRef, "Aperture"));
    	newjni.SetProperty(cameraRef, "Aperture", "3.5");
    	System.out.println("Aperture set to 3.5");
    	System.out.println("Aperture reads " + newjni.GetProperty(cameraRef, "Aperture"));
    		
    	JLabel testLabel = new JLabel();
    	testLabel.setText("hi");

    	JPanel testJPanel = new JPanel();
    	testJFrame.setContentPane(testJPanel);
    	
                JButton clickMe = new JButton("Shoot");
                testJPanel.add(clickMe);
                JButton videoMe = new JButton("Video ON");
                testJPanel.add(videoMe);
                JButton offMe = new JButton("Video Off");
                testJPanel.add(offMe);
                JButton eventMe = new JButton("Check Event");
                testJPanel.add(eventMe);
                JButton focusLockMe = new JButton("Focus Lock");
                testJPanel.add(focusLockMe);
                JButton focusUnLockMe = new JButton("Focus UnLock");
                testJPanel.add(focusUnLockMe);
                final JButton zoomInMe = new JButton("Zoom In");
                testJPanel.add(zoomInMe);
                final JButton zoomOutMe = new JButton("Zoom Out");
                testJPanel.add(zoomOutMe);
               testJPanel.add(testLabel);
               
               // One twelfth of the zoom range, but at least 1. A range of 0 to 120 gives steps of
               // 10, and a range of 0 gives 1, which Zoom ignores anyway. The anonymous listeners
               // capture this variable, so it must not be reassigned.
               int zoomIncrement = Math.max(1, (newjni.getZoomMaximum() - newjni.getZoomMinimum()) / 12);

                // The listeners run on the Swing event thread, while main's loop keeps calling the
                // camera. The synchronized natives serialize the two threads.
                clickMe.addActionListener(new ActionListener() {
                  public void actionPerformed(ActionEvent e) {
                	System.out.println("SHOOT");
                	newjni.CaptureImage(cameraRef, "/Users/sampleuser/Desktop/Test", "MyTest");
                  }
                });

                videoMe.addActionListener(new ActionListener() {
                  public void actionPerformed(ActionEvent e) {
                	System.out.println("VIDEO ON");
                	newjni.showVideo = true;
                	newjni.SetLiveView(cameraRef, true);
                  }
                });

                offMe.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                  	System.out.println("VIDEO OFF");
                  	// The flag is cleared first so the loop stops asking for frames. A fetch
                  	// already in progress holds the monitor, so SetLiveView waits for it to
                  	// finish.
                  	newjni.showVideo = false;
                  	newjni.SetLiveView(cameraRef, false);
                    }
                  });

                focusLockMe.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                  	System.out.println("FOCUS LOCK");
                  	newjni.FocusLock(cameraRef, true);
                    }
                  });
                focusUnLockMe.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                  	System.out.println("FOCUS UNLOCK");
                  	newjni.FocusLock(cameraRef, false);
                    }
                  });
                
                zoomInMe.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                  	 System.out.println("ZoomIn");
                  	 newjni.Zoom(cameraRef, zoomIncrement);
                  	 
                    }
                  });
                zoomOutMe.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                  	 System.out.println("ZoomOut");
                  	 newjni.Zoom(cameraRef, -zoomIncrement);
                    }
                  });
 
                eventMe.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                  	// Runs the native Idle call on demand, under the same lock as the other camera
                  	// calls.
                  	newjni.Idle(cameraRef);
                    }
                  });
                
                testJFrame.setVisible(true);
                
                // The main thread polls forever, every 50 ms. It fetches a frame only while
                // showVideo is set and skips null or empty buffers.
                while (true)
                {
                	Thread.sleep(50);
                	if (newjni.showVideo)
                	{	                    	
                        byte[] image = newjni.GetLiveViewImage (cameraRef);  
                    	
                        if (image != null && image.length != 0)
                        {
	                        // ImageIO returns null for bytes it cannot decode, and that frame is
	                        // skipped.
	                        Image img = ImageIO.read(new ByteArrayInputStream(image));
	                        if (img == null)
	                        	continue;
	                        ImageIcon icon = new ImageIcon(img);
	                        testLabel.setIcon(icon);
	                        // Refreshes the frame's layout so the label shows the new icon.
	                        testJFrame.validate();                    	
                        }
                	}
                }
    }
}
