/*
 * Holds the shared part of a Canon PowerShot binding; the native calls come from subclasses
 * through ICanonPowershot. InitializeLibrary loads the native library and builds, for each
 * property id, a table from raw camera values to display labels plus its reverse. The string
 * methods resolve a setting name to an id through the parallel canonSettings and canonSettingIds
 * arrays, then translate values through those tables around the native int calls. SelectCamera
 * resets the zoom range that Zoom clamps against, and status and progress reports go to an
 * optional listener or else to the log.
 */
package com.melletia.camera.canonps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Logger;

abstract public class CanonPowershotBase implements ICanonPowershot {
	
	public static Logger log = Logger.getLogger("Dragon");
	
	/**
	 * Status codes handed to StatusCallback; kWrongMode is the one raised by
	 * CanonPowershotPSR.SelectCamera when the requested TV/AV mode does not read back.
	 */
	static final public int kDeviceRemoved = 1;
	static final public int kCaptureFailed = 2;
	static final public int kWrongMode = 3;

	static final public int kInUse = 0xa005;
	static final public int kDeviceIsHot = 0xa008;
	static final public int kLowBattery = 0xa009;
	static final public int kConnectErr = 0xa000;

	
	/**
	 * Property ids serve as keys of propertyMap and reversePropertyMap and as the propertyId
	 * argument of the native calls; ids without a table, such as zoom position and TV/AV mode, are
	 * passed only as raw ints.
	 */
	static final public int CANON_IMAGE_QUALITY	= 0xD006;
	static final public int CANON_IMAGE_TYPE	= 0xd007;
	static final public int CANON_IMAGE_SIZE	= 0xD008;
	static final public int CANON_ISO			= 0xD01C;
	static final public int CANON_AV			= 0xD01D;
	static final public int CANON_TV			= 0xD01E;
	static final public int CANON_WHITE_BALANCE	= 0xD013;
	static final public int CANON_AF_DISTANCE	= 0xD011;
	static final public int CANON_ZOOM_POSITION	= 0xd02a;
	static final public int CANON_PHOTO_EFFECT	= 0xD040;
	static final public int CANON_TV_AV_MODE	= 0xD00C;
	static final public int CANON_FLASH_MODE	= 0xD00A;
	static final public int CANON_METERING_MODE	= 0xD010;
	static final public int CANON_VIEWFINDER_MODE	= 0xD036;
	static final public int CANON_TRANSFER_MODE	= 0xD029;

	
	/**
	 * Index-aligned with canonSettingIds: name i belongs to id i, and GetPropertyId gives up if
	 * the lengths differ.
	 */
	protected String[] canonSettings;
	protected int[] canonSettingIds;
	
	
	/**
	 * For each property id, maps camera value to display label; createReverseMap may append a
	 * space to labels here to keep them unique.
	 */
	public Map<Integer, Map<Integer, String>> propertyMap;
	/**
	 * Inverse of propertyMap (label to camera value), used by SetProperty(String, String); valid
	 * only after initializeReversePropertyMap has run.
	 */
	public Map<Integer, Map<String, Integer>> reversePropertyMap;
	/**
	 * SelectCamera zeroes all three and subclasses fill them in; a range of 0 to 0 makes Zoom do
	 * nothing.
	 */
	int zoomMinimum;
	int zoomMaximum;
	int zoomLevel;
	
	/**
	 * Null until setEventListener is called; while null, the callbacks only log.
	 */
	ICanonPowershotEventListener listener;
	
	/**
	 * Walks keys in ascending order through a sorted copy, so renaming is deterministic, and the
	 * loop can call src.put because each put replaces an existing key. A label already taken gets
	 * one space appended, and the new label is written back into src so both directions agree.
	 * Example: shutter value 0x04 keeps "Bulb" and 0x0c becomes "Bulb ". Only one space is ever
	 * added, so labels stay unique only while none appears more than twice in a table.
	 */
	public Map<String, Integer> createReverseMap(Map<Integer, String> src){
		Map<String, Integer> result = new HashMap<String, Integer>();
		TreeSet<Integer> sorted = new TreeSet<Integer>(src.keySet());
		for (Integer key : sorted){
			String value = src.get(key);
			if (result.containsKey(value)){
				// Dupe; add a space
				value = value + " ";
				src.put(key, value);
			}
			result.put(value, key);
		}
		
		return result;
	}
	
	/**
	 * Rebuilds every reverse table from scratch, so it must follow any change to propertyMap; as a
	 * side effect it renames duplicate labels inside propertyMap itself.
	 */
	public void initializeReversePropertyMap(){
		reversePropertyMap = new HashMap<Integer, Map<String, Integer>>();
		for (Integer key : propertyMap.keySet()){
			Map<Integer, String> inner = propertyMap.get(key);
			Map<String, Integer> reverse = createReverseMap(inner);
			reversePropertyMap.put(key, reverse);
		}
	}
	
	protected void add(Map<Integer, String> m, String name, int id){
		m.put(id, name);
	}
	
	/**
	 * Called from the subclass constructors. System.loadLibrary throws UnsatisfiedLinkError if the
	 * library cannot be found, before any table exists. The tables go into propertyMap first, then
	 * filterPropertyMap may adjust them, and only after that are the reverse tables derived.
	 */
	public void InitializeLibrary(String libName){
		System.loadLibrary(libName);

		// This order is the order GetProperties returns, and it must match canonSettingIds entry
		// for entry; Aperture pairs with CANON_AV and Shutter Speed with CANON_TV.
		canonSettings = new String[]{
				"Image Quality",
				"Image Type",
				"Image Size",
				"Aperture",
				"Shutter Speed",
				"ISO",
				"Photo Effect",
				"White Balance",
				"AF Distance",
				};
				
				canonSettingIds = new int[]{
				CANON_IMAGE_QUALITY,
				CANON_IMAGE_TYPE,
				CANON_IMAGE_SIZE,
				CANON_AV,
				CANON_TV,
				CANON_ISO,
				CANON_PHOTO_EFFECT,
				CANON_WHITE_BALANCE,
				CANON_AF_DISTANCE,
				};
				
				Map<Integer, String> isoMap = new HashMap<Integer, String>();
				isoMap.put(0x28, "6");
				isoMap.put(0x30, "12");
				isoMap.put(0x38, "25");
				isoMap.put(0x40, "50");
				isoMap.put(0x45, "80");
				isoMap.put(0x48, "100");
				isoMap.put(0x4b, "125");
				isoMap.put(0x4d, "160");
				isoMap.put(0x50, "200");
				isoMap.put(0x53, "250");
				isoMap.put(0x55, "320");
				isoMap.put(0x58, "400");
				isoMap.put(0x5b, "500");
				isoMap.put(0x5d, "640");
				isoMap.put(0x60, "800");
				isoMap.put(0x63, "1000");
				isoMap.put(0x65, "1250");
				isoMap.put(0x68, "1600");
				isoMap.put(0x70, "3200");
				isoMap.put(0x78, "6400");
				// As an int literal, 0xffffffff is -1, so this entry matches a native value of -1.
				isoMap.put(0xffffffff, "Unknown");
				
				Map<Integer, String> shutterSpeedMap = new HashMap<Integer, String>();
				// Several raw values share a label; createReverseMap later appends a space to the
				// higher value's copy.
				shutterSpeedMap.put(0x04, "Bulb");
				shutterSpeedMap.put(0x0c, "Bulb");
				shutterSpeedMap.put(0x10, "30\"");
				shutterSpeedMap.put(0x13, "25\"");
				shutterSpeedMap.put(0x14, "20\"");
				shutterSpeedMap.put(0x15, "20\"");
				shutterSpeedMap.put(0x18, "15\"");
				shutterSpeedMap.put(0x1b, "13\"");
				shutterSpeedMap.put(0x1c, "10\"");
				shutterSpeedMap.put(0x1d, "10\"");
				shutterSpeedMap.put(0x20, "8\"");
				shutterSpeedMap.put(0x23, "6\"");
				shutterSpeedMap.put(0x24, "6\"");
				shutterSpeedMap.put(0x25, "5\"");
				shutterSpeedMap.put(0x28, "4\"");
				shutterSpeedMap.put(0x2b, "3\"2");
				shutterSpeedMap.put(0x2c, "3\"");
				shutterSpeedMap.put(0x2d, "2\"5");
				shutterSpeedMap.put(0x30, "2\"");
				shutterSpeedMap.put(0x33, "1\"6");
				shutterSpeedMap.put(0x34, "1\"5");
				shutterSpeedMap.put(0x35, "1\"3");
				shutterSpeedMap.put(0x38, "1\"");
				shutterSpeedMap.put(0x3b, "0\"8");
				shutterSpeedMap.put(0x3c, "0\"7");
				shutterSpeedMap.put(0x3d, "0\"6");
				shutterSpeedMap.put(0x40, "0\"5");
				shutterSpeedMap.put(0x43, "0\"4");
				shutterSpeedMap.put(0x44, "0\"3");
				shutterSpeedMap.put(0x45, "0\"3");
				shutterSpeedMap.put(0x48, "1/4");
				shutterSpeedMap.put(0x4b, "1/5");
				shutterSpeedMap.put(0x4c, "1/6");
				shutterSpeedMap.put(0x4d, "1/6");
				shutterSpeedMap.put(0x50, "1/8");
				shutterSpeedMap.put(0x53, "1/10");
				shutterSpeedMap.put(0x54, "1/10");
				shutterSpeedMap.put(0x55, "1/13");
				shutterSpeedMap.put(0x58, "1/15");
				shutterSpeedMap.put(0x5b, "1/20");
				shutterSpeedMap.put(0x5c, "1/20");
				shutterSpeedMap.put(0x5d, "1/25");
				shutterSpeedMap.put(0x60, "1/30");
				shutterSpeedMap.put(0x63, "1/40");
				shutterSpeedMap.put(0x64, "1/45");
				shutterSpeedMap.put(0x65, "1/50");
				shutterSpeedMap.put(0x68, "1/60");
				shutterSpeedMap.put(0x6b, "1/80");
				shutterSpeedMap.put(0x6c, "1/90");
				shutterSpeedMap.put(0x6d, "1/100");
				shutterSpeedMap.put(0x70, "1/125");
				shutterSpeedMap.put(0x73, "1/160");
				shutterSpeedMap.put(0x74, "1/180");
				shutterSpeedMap.put(0x75, "1/200");
				shutterSpeedMap.put(0x78, "1/250");
				shutterSpeedMap.put(0x7b, "1/320");
				shutterSpeedMap.put(0x7c, "1/350");
				shutterSpeedMap.put(0x7d, "1/400");
				shutterSpeedMap.put(0x80, "1/500");
				shutterSpeedMap.put(0x83, "1/640");
				shutterSpeedMap.put(0x84, "1/750");
				shutterSpeedMap.put(0x85, "1/800");
				shutterSpeedMap.put(0x88, "1/1000");
				shutterSpeedMap.put(0x8b, "1/1250");
				shutterSpeedMap.put(0x8c, "1/1500");
				shutterSpeedMap.put(0x8d, "1/1600");
				shutterSpeedMap.put(0x90, "1/2000");
				shutterSpeedMap.put(0x93, "1/2500");
				shutterSpeedMap.put(0x94, "1/3000");
				shutterSpeedMap.put(0x95, "1/3200");
				shutterSpeedMap.put(0x98, "1/4000");
				shutterSpeedMap.put(0x9b, "1/5000");
				shutterSpeedMap.put(0x9c, "1/6000");
				shutterSpeedMap.put(0x9d, "1/6400");
				shutterSpeedMap.put(0xa0, "1/8000");
				shutterSpeedMap.put(0xffff, "Unknown");

				Map<Integer, String> apertureMap = new HashMap<Integer, String>();
				// Raw value 0 has a label, but SetProperty(String, String) refuses to send it even
				// when this label is chosen.
				apertureMap.put(0x00, "00");
				apertureMap.put(0x08, "1");
				apertureMap.put(0x0b, "1.1");
				apertureMap.put(0x0c, "1.2");
				apertureMap.put(0x0d, "1.2");
				apertureMap.put(0x10, "1.4");
				apertureMap.put(0x13, "1.6");
				apertureMap.put(0x14, "1.8");
				apertureMap.put(0x15, "1.8");
				apertureMap.put(0x18, "2");
				apertureMap.put(0x1b, "2.2");
				apertureMap.put(0x1c, "2.5");
				apertureMap.put(0x1d, "2.5");
				apertureMap.put(0x20, "2.8");
				apertureMap.put(0x23, "3.2");
				apertureMap.put(0x24, "3.5");
				apertureMap.put(0x25, "3.5");
				apertureMap.put(0x28, "4");
				apertureMap.put(0x2b, "4.5");
				apertureMap.put(0x2c, "4.5");
				apertureMap.put(0x2d, "5.0");
				apertureMap.put(0x30, "5.6");
				apertureMap.put(0x33, "6.3");
				apertureMap.put(0x34, "6.7");
				apertureMap.put(0x35, "7.1");
				apertureMap.put(0x38, "8");
				apertureMap.put(0x3b, "9");
				apertureMap.put(0x3c, "9.5");
				apertureMap.put(0x3d, "10");
				apertureMap.put(0x40, "11");
				apertureMap.put(0x43, "13");
				apertureMap.put(0x44, "13");
				apertureMap.put(0x45, "14");
				apertureMap.put(0x48, "16");
				apertureMap.put(0x4b, "18");
				apertureMap.put(0x4c, "19");
				apertureMap.put(0x4d, "20");
				apertureMap.put(0x50, "22");
				apertureMap.put(0x53, "25");
				apertureMap.put(0x54, "27");
				apertureMap.put(0x55, "29");
				apertureMap.put(0x58, "32");
				apertureMap.put(0x5b, "36");
				apertureMap.put(0x5c, "38");
				apertureMap.put(0x5d, "40");
				apertureMap.put(0x60, "45");
				apertureMap.put(0x63, "51");
				apertureMap.put(0x64, "54");
				apertureMap.put(0x65, "47");
				apertureMap.put(0x68, "64");
				apertureMap.put(0x6b, "72");
				apertureMap.put(0x6c, "76");
				apertureMap.put(0x6d, "80");
				apertureMap.put(0x70, "91");
				apertureMap.put(0xffff, "Unknown");
				// After createReverseMap, 0x7fff keeps "Unknown" and 0xffff becomes "Unknown ",
				// because keys are visited in ascending order.
				apertureMap.put(0x7fff, "Unknown");
				
				Map<Integer, String> imageQualityMap = new HashMap<Integer, String>();
				add(imageQualityMap, "Normal", 0x2);
				add(imageQualityMap, "Fine", 0x3);
				add(imageQualityMap, "Superfine", 0x5);
				add(imageQualityMap, "Large Superfine JPG", 0x050000);
				add(imageQualityMap, "Large Normal JPG", 0x020000);
				add(imageQualityMap, "Large Fine JPG", 0x030000);
				add(imageQualityMap, "Med Superfine JPG", 0x050005);
				add(imageQualityMap, "Med Normal JPG", 0x020005);
				add(imageQualityMap, "Med Fine JPG", 0x030005);
				add(imageQualityMap, "Med2 Superfine JPG", 0x050006);
				add(imageQualityMap, "Med2 Normal JPG", 0x020006);
				add(imageQualityMap, "Med2 Fine JPG", 0x030006);
				add(imageQualityMap, "Small Superfine JPG", 0x050002);
				add(imageQualityMap, "Small Normal JPG", 0x020002);
				add(imageQualityMap, "Small Fine JPG", 0x030002);
				
				Map<Integer, String> imageSizeMap = new HashMap<Integer, String>();
				imageSizeMap.put(0, "Large");
				imageSizeMap.put(1, "Medium 1");
				imageSizeMap.put(2, "Small");
				imageSizeMap.put(3, "Medium 2");
				imageSizeMap.put(7, "Medium 3");

				Map<Integer, String> imageTypeMap = new HashMap<Integer, String>();
				imageTypeMap.put(1, "JPEG");
				imageTypeMap.put(2, "RAW"); 
				
				Map<Integer, String> afDistanceMap = new HashMap<Integer, String>();
			
				// Leading-zero literals 00 to 07 are octal in Java, which equals their decimal
				// value below 8; from 8 on plain decimals are required, since 08 would not
				// compile.
				afDistanceMap.put(00, "Manual");
				afDistanceMap.put(01, "Auto");
				afDistanceMap.put(02, "Unknown");
				afDistanceMap.put(03, "Zone Close-up");
				afDistanceMap.put(04, "Zone Very Close");
				afDistanceMap.put(05, "Zone Close");
				afDistanceMap.put(06, "Zone Medium");
				afDistanceMap.put(07, "Zone Far");
				afDistanceMap.put(8, "Zone Reserved 1");
				afDistanceMap.put(9, "Zone Reserved 2");
				afDistanceMap.put(10, "Zone Reserved 3");
				afDistanceMap.put(11, "Zone Reserved 4");
				
				Map<Integer, String> whiteBalanceMap = new HashMap<Integer, String>();
				whiteBalanceMap.put(0, "Auto");
				whiteBalanceMap.put(1, "Daylight");
				whiteBalanceMap.put(2, "Cloudy");
				whiteBalanceMap.put(3, "Tungsten");
				whiteBalanceMap.put(4, "Fluorescent");
				whiteBalanceMap.put(5, "Flash");
				whiteBalanceMap.put(6, "Custom");
				whiteBalanceMap.put(7, "Fluorescent H");
				whiteBalanceMap.put(8, "Shade");
				whiteBalanceMap.put(9, "Color Temperature");
				whiteBalanceMap.put(10, "Custom: PC-1");
				whiteBalanceMap.put(11, "Custom: PC-2");
				whiteBalanceMap.put(12, "Custom: PC-3");
				// Same label as value 7, so this entry is renamed "Fluorescent H " when the
				// reverse table is built.
				whiteBalanceMap.put(14, "Fluorescent H");
				whiteBalanceMap.put(15, "Custom 1");
				whiteBalanceMap.put(16, "Custom 2");
				
				Map<Integer, String> photoEffectMap = new HashMap<Integer, String>();
				photoEffectMap.put(0, "Off");
				photoEffectMap.put(1, "Vivid");
				photoEffectMap.put(2, "Neutral");
				photoEffectMap.put(3, "Low Sharpening");
				photoEffectMap.put(4, "Sepia");
				photoEffectMap.put(5, "Black & White");
				photoEffectMap.put(6, "Custom");

				
				propertyMap = new HashMap<Integer, Map<Integer, String>>();
				propertyMap.put(CANON_ISO, isoMap);
				propertyMap.put(CANON_TV, shutterSpeedMap);
				propertyMap.put(CANON_AV, apertureMap);
				propertyMap.put(CANON_PHOTO_EFFECT, photoEffectMap);
				propertyMap.put(CANON_IMAGE_QUALITY, imageQualityMap);
				propertyMap.put(CANON_IMAGE_SIZE, imageSizeMap);
				propertyMap.put(CANON_IMAGE_TYPE, imageTypeMap);
				propertyMap.put(CANON_WHITE_BALANCE, whiteBalanceMap);
				propertyMap.put(CANON_AF_DISTANCE, afDistanceMap);
				// Runs after every table is in place and before the reverse tables are built, so
				// its edits show up in both directions.
				filterPropertyMap(propertyMap);
				
				initializeReversePropertyMap();
	}
	
	/**
	 * Does nothing here; subclasses can override it to drop or relabel values, and since it
	 * receives propertyMap itself, edits take effect directly.
	 */
	protected void filterPropertyMap(Map<Integer, Map<Integer, String>> defaultMap){
		
	}
	
	/**
	 * Sends the value only if the camera currently lists it as an option; a null option list or a
	 * value not in the list leaves the camera unchanged and reports nothing.
	 */
	public void SetPropertyIfAvailable(int cameraId, int property, int value){		
		int[] options = GetPropertyOptions(cameraId, property);
		if (options != null){
			for (int option : options){
				if (option == value){
					SetProperty(cameraId, property, value);
					break;
				}
			}
		}
	}
	
	/**
	 * A nonzero result from DoSelectCamera counts as success, and subclasses use it as the camera
	 * handle. Zoom state is reset before that check, so no earlier range survives, and Zoom stays
	 * disabled until a subclass sets a range.
	 */
	public int SelectCamera(int cameraId){
		int result = DoSelectCamera(cameraId);
		zoomLevel = 0;
		zoomMaximum = 0;
		zoomMinimum = 0;
		
		if (result != 0){
			String name = GetCameraName(cameraId);
			log.info("name:  " + name);
		}
		
		return result;
	}
	
	public int getZoomMinimum(){
		return zoomMinimum;
	}
	
	public int getZoomMaximum(){
		return zoomMaximum;
	}
	
	/**
	 * Moves the locally tracked position by delta and clamps it to the known range before sending.
	 * Example: with range 0 to 10 at level 8, delta 5 gives 13, which is clamped to 10, and 10 is
	 * sent even though the level did not change.
	 */
	public void Zoom(int cameraId, int delta){
		if (zoomMinimum == 0 && zoomMaximum == 0){
			return;
		}
		
		zoomLevel += delta;
		if (zoomLevel < zoomMinimum){
			zoomLevel = zoomMinimum;
		}
		if (zoomLevel > zoomMaximum){
			zoomLevel = zoomMaximum;
		}
		
		SetProperty(cameraId, CanonPowershotBase.CANON_ZOOM_POSITION, zoomLevel);
	}

	/**
	 * Returns the shared field itself, the same array for every cameraId, so changing it changes
	 * what GetPropertyId sees.
	 */
	public String[] GetProperties(int cameraId){
		return canonSettings;
	}
	
	public int[] GetPropertyIds(int cameraId) {
		return canonSettingIds;
	}
	

	/**
	 * Linear, case-sensitive search that gives the id at the matching index. It returns 0 for an
	 * unknown name, null arrays or arrays of different length, and callers treat any id above 0 as
	 * found. A null property throws NullPointerException once the loop runs.
	 */
	public int GetPropertyId(int cameraId, String property){
		String[] names = GetProperties(cameraId);
		int[] propertyIds = GetPropertyIds(cameraId);
		if (names != null && propertyIds != null){
			if (names.length != propertyIds.length){
				return 0;
			}
			
			for (int i=0; i<names.length; ++i){
				if (property.equals(names[i])){
					return propertyIds[i];
				}
			}
		}
		
		return 0;
	}
	
	
	
	/**
	 * Goes from name to id, then to the camera's current native option list, then through
	 * propertyMap to labels. Values with no label are logged in hex and dropped, so the result can
	 * be shorter than the native list. Any failed step gives an empty array, never null. Example:
	 * ISO options 0x48 and 0x99 yield just "100".
	 */
	public String[] GetPropertyOptions(int cameraId, String property){
		int propertyId = GetPropertyId(cameraId, property);
		if (propertyId > 0){
			Map<Integer, String> propertyMapInner = propertyMap.get(propertyId);
			if (propertyMapInner != null){
				int[] options = GetPropertyOptions(cameraId, propertyId);
				if (options != null){
					List<String> result = new ArrayList<String>(options.length);
					for (int i=0; i<options.length; ++i){
						String entry = propertyMapInner.get(options[i]);
						if (entry != null){
							result.add(entry);
						}else{
							log.info("Unmapped camera value. Property " + property + ", value=0x" + Integer.toHexString(options[i]));
						}
					}
					return result.toArray(new String[result.size()]);
				}
			}
		}
		
		return new String[]{};
	}
	
	/**
	 * Returns null for an unknown name, an id with no table, or a current value the table lacks;
	 * labels include any space added by createReverseMap.
	 */
	public String GetProperty(int cameraId, String propertyName){
		int propertyId = GetPropertyId(cameraId, propertyName);
		if (propertyId > 0){
			int property = GetProperty(cameraId, propertyId);
			Map<Integer, String> propertyMapInner = propertyMap.get(propertyId);
			if (propertyMapInner != null){
				return propertyMapInner.get(property);
			}
		}
		return null;
	}
	
	/**
	 * The option must match a label exactly, including any appended space, or nothing is sent;
	 * every failure is silent.
	 */
	public void SetProperty(int cameraId, String propertyName, String option){
		int propertyId = GetPropertyId(cameraId, propertyName);
		if (propertyId > 0){
			Map<String, Integer> propertyMapInner = reversePropertyMap.get(propertyId);
			if (propertyMapInner != null){
				Integer property = propertyMapInner.get(option);
				if (property != null){
					if (propertyId == CANON_AV && property == 0){
						// Never send an aperture value of 0
						return;
					}
					SetProperty(cameraId, propertyId, property);
				}
			}
		}
	}
	
	
	public void setEventListener(ICanonPowershotEventListener listener){
		this.listener = listener;
	}
	
	/**
	 * Returns the listener's answer; with no listener it logs and returns 0. The progress callback
	 * below follows the same pattern.
	 */
	public int StatusCallback(int status){
		if (listener != null){
			return listener.StatusCallback(status);
		}else{
			log.info("StatusCallback " + status);
			return 0;
		}
	}
	
	public int ProgressCallback(int progress){
		if (listener != null){
			return listener.ProgressCallback(progress);
		}else{
			log.info("ProgressCallback " + progress);
			return 0;
		}
	}
}
