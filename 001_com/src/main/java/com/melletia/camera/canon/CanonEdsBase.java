/*
 * Provides a camera-control base that turns readable setting names and option labels into numeric
 * property ids and values, and leaves device access to abstract methods that subclasses implement.
 * Static tables built once at class load map each property id to a value-to-label map and a
 * label-to-value map, and parallel name and id arrays drive the name-to-id lookup. The shutter
 * speed is tracked here as a base value plus an exposure offset choice. updateShutterSpeed writes
 * the base value in still mode, or a neighbour in the camera's option list shifted by the offset
 * during live view. Capture, live view start and stop, and the live view frame fetch call it so
 * the camera switches between the two, and a failed update after a capture is retried on a later
 * frame.
 */
package com.melletia.camera.canon;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * Subclasses supply the device calls, meaning the Do* methods and the int-id GetSetting,
 * SetSetting and GetSettingOptions. The public string-keyed methods here wrap them with table
 * lookups and shutter-speed bookkeeping.
 */
public abstract class CanonEdsBase implements ICanonEdsWrapper  {
	
	/**
	 * Declared before the static blocks, so it is already assigned when the first static block
	 * logs the setting index table.
	 */
	public static Logger log = Logger.getLogger("Dragon");
	
	/**
	 * Initialize the reverse property maps
	 * 
	 */
	public static void initializeReversePropertyMap() {
		// Rebuilds from scratch, so a second call replaces every earlier reverse map. propertyMap
		// must already be complete, which the table-building static block ensures by calling this
		// as its last step.
		reversePropertyMap = new HashMap();
		Set<Integer> ids = propertyMap.keySet();
		for (Integer id : ids) {
			// The two white balance ids share one forward map, and so do the two colour
			// temperature ids, so each id gets its own reverse map built from the shared table.
			reversePropertyMap.put(id, createReverseMap(propertyMap.get(id)));
		}
	}

	/**
	 * Inverts a table while keeping labels unique: keys are visited in ascending order, and a
	 * label already taken gets one trailing space. That renamed label is also written back into
	 * the forward map, so labels shown to callers round-trip through SetSetting. Example:
	 * apertures 0x0c and 0x0d both read 1.2, so 0x0c keeps "1.2" and 0x0d becomes "1.2 ".
	 */
	public static Map<String, Integer> createReverseMap(
			Map<Integer, String> map) {
		Map<String, Integer> rmap = new HashMap();

		// Sorting the keys makes the lower value always keep the plain label; HashMap iteration
		// order alone would leave that choice unspecified.
		Set<Integer> ids = new TreeSet(map.keySet());

		for (Integer id : ids) {
			String desc = map.get(id);
			if (rmap.containsKey(desc)) {
				// Example from the shutter table: 0x4 is visited first and keeps "Bulb", so 0xc is
				// renamed "Bulb " in both maps.
				desc = desc + " ";
				map.put(id, desc);
			}
			rmap.put(desc, id);
		}

		return rmap;
	}

	/**
	 * Argument order is label then value, the reverse of Map.put, so the image quality table below
	 * reads label first.
	 */
	static void add(Map<Integer, String> map, String desc, int value) {
		map.put(value, desc);
	}

	/**
	 * Property ids passed to the abstract int-id methods and used as keys of propertyMap.
	 */
	public static final int kEdsPropID_AEMode = 0x400;
	public static final int kEdsPropID_PictureStyle = 0x114;
	public static final int kEdsPropID_ImageQuality = 0x100;
	public static final int kEdsPropID_JpegQuality = 0x101;
	public static final int kEdsPropID_ISOSpeed = 0x402;
	public static final int kEdsPropID_Av = 0x405;
	public static final int kEdsPropID_Tv = 0x406;
	public static final int kEdsPropID_WhiteBalance = 0x106;
	public static final int kEdsPropID_ColorTemperature = 0x107;
	public static final int kEdsPropID_Evf_Zoom = 0x507;
	public static final int kEdsPropID_Evf_ZoomPosition = 0x508;

	public static final int kEdsPropID_Evf_DepthOfFieldPreview = 0x504;
	public static final int kEdsPropID_Evf_WhiteBalance = 0x502;
	public static final int kEdsPropID_Evf_ColorTemperature = 0x503;

	
	/**
	 * Pseudo property id for the "Exposure Preview Offset" setting. GetSettingOptions(String) and
	 * SetSetting(String) handle it in this class and never pass it to the abstract SetSetting or
	 * GetSettingOptions. GetSetting(String) answers it from videoShutterSpeedChoice.
	 */
	public static final int kDragon_VideoShutterSpeed = 0xFF000503;
	
	/**
	 * Parallel arrays: the name at index i resolves to the id at index i, so both must be edited
	 * together and keep the same order.
	 */
	static String settings[] = { "Picture Style", "Image Quality", "Jpeg Quality", "Aperture",
			"Shutter Speed", "ISO", "White Balance" };

	static int settingIds[] = { kEdsPropID_PictureStyle, kEdsPropID_ImageQuality, kEdsPropID_JpegQuality,
			kEdsPropID_Av, kEdsPropID_Tv, kEdsPropID_ISOSpeed, kEdsPropID_WhiteBalance };

	/**
	 * The same lists with the video offset appended last. GetSettingId always searches these, so
	 * the offset name resolves even while GetSettings hides it.
	 */
	static String settingsWithVideo[] = new String[settings.length + 1];
	static int settingIdsWithVideo[] ;
	static {
		// Copies the base lists and then appends, keeping names and ids aligned. The loop logs
		// each pair, for example INDEX 7 -> Exposure Preview Offset -> 0xff000503.
		System.arraycopy(settings, 0, settingsWithVideo, 0, settings.length);
		settingsWithVideo[settings.length] = "Exposure Preview Offset";
		
		settingIdsWithVideo = new int[settingIds.length+1];
		System.arraycopy(settingIds, 0, settingIdsWithVideo, 0, settingIds.length);
		settingIdsWithVideo[settingIds.length] = kDragon_VideoShutterSpeed;
		for ( int i = 0; i < settingsWithVideo.length; i++ ) {
				log.info("INDEX " + i + " -> " + settingsWithVideo[i] + " -> 0x" + Integer.toHexString(settingIdsWithVideo[i]));
		}
	}

	
	/**
	 * Names returned by GetVideoSettings; GetSettingId maps them through the parallel id array
	 * below.
	 */
	static String videoSettings[] = { "Depth of Field Preview" };
	static int videoSettingIds[] = {kEdsPropID_Evf_DepthOfFieldPreview };

	/**
	 * Offset labels in third steps from +4 down to -4, 25 entries in all. Index 12 is "0", which
	 * is why 12 is both the default choice and the neutral point in updateShutterSpeed.
	 */
	static String[] videoShutterSpeedOptions = { "+ 4", "+ 3 2/3", "+ 3 1/3", "+ 3", "+ 2 2/3", "+ 2 1/3",
		"+ 2", "+ 1 2/3", "+ 1 1/3", "+ 1", "+ 2/3", "+ 1/3", "0", "- 1/3", "- 2/3","- 1", "- 1 1/3", "- 1 2/3",
		"- 2", "- 2 1/3", "- 2 2/3", "- 3", "- 3 1/3", "- 3 2/3", "- 4"};

	
	
	/**
	 * Property id to value-to-label table, filled once by the static block below and read by the
	 * string-keyed getters.
	 */
	public static Map<Integer, Map<Integer, String>> propertyMap;

	/**
	 * Property id to label-to-value table, derived from propertyMap by
	 * initializeReversePropertyMap and used by SetSetting(String) to turn labels back into values.
	 */
	public static Map<Integer, Map<String, Integer>> reversePropertyMap;

	static {

		HashMap<Integer, String> pictureStyleNames = new HashMap<Integer, String>();
		pictureStyleNames.put(0x81, "Standard");
		pictureStyleNames.put(0x82, "Portrait");
		pictureStyleNames.put(0x83, "Landscape");
		pictureStyleNames.put(0x84, "Neutral");
		pictureStyleNames.put(0x85, "Faithful");
		pictureStyleNames.put(0x86, "Monochrome");
		pictureStyleNames.put(0x87, "Auto");
		pictureStyleNames.put(0x21, "User 1");
		pictureStyleNames.put(0x22, "User 2");
		pictureStyleNames.put(0x23, "User 3");
		pictureStyleNames.put(0x41, "PC 1");
		pictureStyleNames.put(0x42, "PC 2");
		pictureStyleNames.put(0x43, "PC 3");

		HashMap<Integer, String> isoNames = new HashMap<Integer, String>();
		isoNames.put(0x28, "6");
		isoNames.put(0x30, "12");
		isoNames.put(0x38, "25");
		isoNames.put(0x40, "50");
		isoNames.put(0x48, "100");
		isoNames.put(0x4B, "125");
		isoNames.put(0x4D, "160");
		isoNames.put(0x50, "200");
		isoNames.put(0x53, "250");
		isoNames.put(0x55, "320");
		isoNames.put(0x58, "400");
		isoNames.put(0x5B, "500");
		isoNames.put(0x5D, "640");
		isoNames.put(0x60, "800");
		isoNames.put(0x63, "1000");
		isoNames.put(0x65, "1250");
		isoNames.put(0x68, "1600");
		isoNames.put(0x6B, "2000");
		isoNames.put(0x6D, "2500");
		isoNames.put(0x70, "3200");
		isoNames.put(0x73, "4000");
		isoNames.put(0x75, "5000");
		isoNames.put(0x78, "6400");
		isoNames.put(0x7B, "8000");
		isoNames.put(0x7D, "10000");
		isoNames.put(0x80, "12800");
		isoNames.put(0x83, "16000");
		isoNames.put(0x85, "20000");
		isoNames.put(0x88, "25600");
		isoNames.put(0x8B, "32000");
		isoNames.put(0x8D, "40000");
		isoNames.put(0x90, "51200");
		isoNames.put(0x93, "64000");
		isoNames.put(0x95, "80000");
		isoNames.put(0x98, "102400");
		// Giving -1 a label means a reported -1 still shows as a name; GetSettingOptions would
		// otherwise drop it, and GetSetting would return null.
		isoNames.put(-1, "Unknown");

		HashMap<Integer, String> shutterSpeedNames = new HashMap<Integer, String>();
		shutterSpeedNames.put(0x4, "Bulb");
		shutterSpeedNames.put(0xc, "Bulb");
		shutterSpeedNames.put(0x10, "30\"");
		shutterSpeedNames.put(0x13, "25\"");
		shutterSpeedNames.put(0x14, "20\"");
		// Several adjacent codes share one label, for example 0x14 and 0x15 both read 20".
		// createReverseMap renames the higher code with a trailing space, so both stay selectable
		// by label.
		shutterSpeedNames.put(0x15, "20\"");
		shutterSpeedNames.put(0x18, "15\"");
		shutterSpeedNames.put(0x1b, "13\"");
		shutterSpeedNames.put(0x1c, "10\"");
		shutterSpeedNames.put(0x1d, "10\"");
		shutterSpeedNames.put(0x20, "8\"");
		shutterSpeedNames.put(0x23, "6\"");
		shutterSpeedNames.put(0x24, "6\"");
		shutterSpeedNames.put(0x25, "5\"");
		shutterSpeedNames.put(0x28, "4\"");
		shutterSpeedNames.put(0x2b, "3\"2");
		shutterSpeedNames.put(0x2c, "3\"");
		shutterSpeedNames.put(0x2d, "2\"5");
		shutterSpeedNames.put(0x30, "2\"");
		shutterSpeedNames.put(0x33, "1\"6");
		shutterSpeedNames.put(0x34, "1\"5");
		shutterSpeedNames.put(0x35, "1\"3");
		shutterSpeedNames.put(0x38, "1\"");
		shutterSpeedNames.put(0x3b, "0\"8");
		shutterSpeedNames.put(0x3c, "0\"7");
		shutterSpeedNames.put(0x3d, "0\"6");
		shutterSpeedNames.put(0x40, "0\"5");
		shutterSpeedNames.put(0x43, "0\"4");
		shutterSpeedNames.put(0x44, "0\"3");
		shutterSpeedNames.put(0x45, "0\"3");
		shutterSpeedNames.put(0x48, "1/4");
		shutterSpeedNames.put(0x4b, "1/5");
		shutterSpeedNames.put(0x4c, "1/6");
		shutterSpeedNames.put(0x4d, "1/6");
		shutterSpeedNames.put(0x50, "1/8");
		shutterSpeedNames.put(0x53, "1/10");
		shutterSpeedNames.put(0x54, "1/10");
		shutterSpeedNames.put(0x55, "1/13");
		shutterSpeedNames.put(0x58, "1/15");
		shutterSpeedNames.put(0x5b, "1/20");
		shutterSpeedNames.put(0x5c, "1/20");
		shutterSpeedNames.put(0x5d, "1/25");
		shutterSpeedNames.put(0x60, "1/30");
		shutterSpeedNames.put(0x63, "1/40");
		shutterSpeedNames.put(0x64, "1/45");
		shutterSpeedNames.put(0x65, "1/50");
		shutterSpeedNames.put(0x68, "1/60");
		shutterSpeedNames.put(0x6b, "1/80");
		shutterSpeedNames.put(0x6c, "1/90");
		shutterSpeedNames.put(0x6d, "1/100");
		shutterSpeedNames.put(0x70, "1/125");
		shutterSpeedNames.put(0x73, "1/160");
		shutterSpeedNames.put(0x74, "1/180");
		shutterSpeedNames.put(0x75, "1/200");
		shutterSpeedNames.put(0x78, "1/250");
		shutterSpeedNames.put(0x7b, "1/320");
		shutterSpeedNames.put(0x7c, "1/350");
		shutterSpeedNames.put(0x7d, "1/400");
		shutterSpeedNames.put(0x80, "1/500");
		shutterSpeedNames.put(0x83, "1/640");
		shutterSpeedNames.put(0x84, "1/750");
		shutterSpeedNames.put(0x85, "1/800");
		shutterSpeedNames.put(0x88, "1/1000");
		shutterSpeedNames.put(0x8b, "1/1250");
		shutterSpeedNames.put(0x8c, "1/1500");
		shutterSpeedNames.put(0x8d, "1/1600");
		shutterSpeedNames.put(0x90, "1/2000");
		shutterSpeedNames.put(0x93, "1/2500");
		shutterSpeedNames.put(0x94, "1/3000");
		shutterSpeedNames.put(0x95, "1/3200");
		shutterSpeedNames.put(0x98, "1/4000");
		shutterSpeedNames.put(0x9b, "1/5000");
		shutterSpeedNames.put(0x9c, "1/6000");
		shutterSpeedNames.put(0x9d, "1/6400");
		shutterSpeedNames.put(0xa0, "1/8000");
		shutterSpeedNames.put(-1, "Unknown");

		HashMap<Integer, String> apertureNames = new HashMap<Integer, String>();
		apertureNames.put(0x00, "00");
		apertureNames.put(0x08, "1");
		apertureNames.put(0x0b, "1.1");
		apertureNames.put(0x0c, "1.2");
		apertureNames.put(0x0d, "1.2");
		apertureNames.put(0x10, "1.4");
		apertureNames.put(0x13, "1.6");
		apertureNames.put(0x14, "1.8");
		apertureNames.put(0x15, "1.8");
		apertureNames.put(0x18, "2");
		apertureNames.put(0x1b, "2.2");
		apertureNames.put(0x1c, "2.5");
		apertureNames.put(0x1d, "2.5");
		apertureNames.put(0x20, "2.8");
		apertureNames.put(0x23, "3.2");
		apertureNames.put(0x24, "3.5");
		apertureNames.put(0x25, "3.5");
		apertureNames.put(0x28, "4");
		apertureNames.put(0x2b, "4.5");
		apertureNames.put(0x2c, "4.5");
		apertureNames.put(0x2d, "5.0");
		apertureNames.put(0x30, "5.6");
		apertureNames.put(0x33, "6.3");
		apertureNames.put(0x34, "6.7");
		apertureNames.put(0x35, "7.1");
		apertureNames.put(0x38, "8");
		apertureNames.put(0x3b, "9");
		apertureNames.put(0x3c, "9.5");
		apertureNames.put(0x3d, "10");
		apertureNames.put(0x40, "11");
		apertureNames.put(0x43, "13");
		apertureNames.put(0x44, "13");
		apertureNames.put(0x45, "14");
		apertureNames.put(0x48, "16");
		apertureNames.put(0x4b, "18");
		apertureNames.put(0x4c, "19");
		apertureNames.put(0x4d, "20");
		apertureNames.put(0x50, "22");
		apertureNames.put(0x53, "25");
		apertureNames.put(0x54, "27");
		apertureNames.put(0x55, "29");
		apertureNames.put(0x58, "32");
		apertureNames.put(0x5b, "36");
		apertureNames.put(0x5c, "38");
		apertureNames.put(0x5d, "40");
		apertureNames.put(0x60, "45");
		apertureNames.put(0x63, "51");
		apertureNames.put(0x64, "54");
		apertureNames.put(0x65, "57");
		apertureNames.put(0x68, "64");
		apertureNames.put(0x6b, "72");
		apertureNames.put(0x6c, "76");
		apertureNames.put(0x6d, "80");
		apertureNames.put(0x70, "91");
		apertureNames.put(-1, "Unknown");

		HashMap<Integer, String> imageQualityNames = new HashMap<Integer, String>();

		
		add(imageQualityNames, "RAW",0x64FF0F);
		add(imageQualityNames, "sRAW",0x264FF0F);
		add(imageQualityNames, "RAW + Large Fine JPG",0x640013);
		add(imageQualityNames, "RAW + Med Fine JPG",0x640113);
		add(imageQualityNames, "RAW + Small Fine JPG",0x640213);
		add(imageQualityNames, "RAW + Large Normal JPG",0x640012);
		add(imageQualityNames, "RAW + Med Normal JPG",0x640112);
		add(imageQualityNames, "RAW + Small Normal JPG",0x640212);
		
		add(imageQualityNames, "Large Fine JPG", 0x13FF0F);
		add(imageQualityNames, "Med Fine JPG", 0x113FF0F);
		add(imageQualityNames, "Small Fine JPG", 0x213FF0F);
		add(imageQualityNames, "Large Normal JPG", 0x12FF0F);
		add(imageQualityNames, "Med Normal JPG", 0x112FF0F);
		add(imageQualityNames, "Small Normal JPG", 0x212FF0F);
		
		add(imageQualityNames, "JPG Small1 Fine", 0xE13FF0F);
		add(imageQualityNames, "JPG Small1 Normal", 0xE12FF0F);
		add(imageQualityNames, "JPG Small2", 0xF13FF0F);
		add(imageQualityNames, "JPG Small3", 0x1013FF0F);
		
		add(imageQualityNames, "RAW + JPG Small1 Fine", 0x640E13);
		add(imageQualityNames, "RAW + JPG Small1 Normal", 0x640E12);
		add(imageQualityNames, "RAW + JPG Small2", 0x640F13);
		add(imageQualityNames, "RAW + JPG Small3", 0x641013);
		add(imageQualityNames, "mRAW + JPG Small1 Fine", 0x1640E13);
		add(imageQualityNames, "mRAW + JPG Small1 Normal", 0x1640E12);
		add(imageQualityNames, "mRAW + JPG Small2", 0x1640F13);
		add(imageQualityNames, "mRAW + JPG Small3", 0x1641013);
		add(imageQualityNames, "sRAW + JPG Small1 Fine", 0x2640E13);
		add(imageQualityNames, "sRAW + JPG Small1 Normal", 0x2640E12);
		add(imageQualityNames, "sRAW + JPG Small2", 0x2640F13);
		add(imageQualityNames, "sRAW + JPG Small3", 0x2641013);
		
		add(imageQualityNames, "RAW + Large JPG",0x640010);
		add(imageQualityNames, "RAW + Med1 JPG",0x640510);
		add(imageQualityNames, "RAW + Med2 JPG",0x640610);
		add(imageQualityNames, "RAW + Small JPG",0x640210);
		
		add(imageQualityNames, "Large JPG", 0x10FF0F);
		add(imageQualityNames, "Med1 JPG", 0x510FF0F);
		add(imageQualityNames, "Med2 JPG", 0x610FF0F);
		add(imageQualityNames, "Small JPG", 0x210FF0F);
		
		add(imageQualityNames, "sRAW + Large JPG", 0x2640010);
		add(imageQualityNames, "sRAW + Med1 JPG", 0x2640510);
		add(imageQualityNames, "sRAW + Med2 JPG", 0x2640610);
		add(imageQualityNames, "sRAW + Small JPG", 0x2640210);

		add(imageQualityNames, "sRAW + Large Fine JPG",0x2640013);
		add(imageQualityNames, "sRAW + Med Fine JPG",0x2640113);
		add(imageQualityNames, "sRAW + Small Fine JPG",0x2640213);
		add(imageQualityNames, "sRAW + Large Normal JPG",0x2640012);
		add(imageQualityNames, "sRAW + Med Normal JPG",0x2640112);
		add(imageQualityNames, "sRAW + Small Normal JPG",0x2640212);

		add(imageQualityNames,"sRAW1 + Large Fine JPG",0x1640013);
		add(imageQualityNames,"sRAW1 + Large Normal JPG",0x1640012);
		add(imageQualityNames,"sRAW1 + Med Fine JPG",0x1640113);
		add(imageQualityNames,"sRAW1 + Med Normal JPG",0x1640112);
		add(imageQualityNames,"sRAW1 + Small Fine JPG",0x1640213);
		add(imageQualityNames,"sRAW1 + Small Normal JPG",0x1640212);

		add(imageQualityNames, "sRAW1",0x164FF0F);
		add(imageQualityNames,"mRAW + Large JPG",0x1640010);
		add(imageQualityNames,"mRAW + Med1 JPG",0x1640510);
		add(imageQualityNames,"mRAW + Med2 JPG",0x1640610);
		add(imageQualityNames,"mRAW + Small JPG",0x1640210);

		// Labels that start with a space are different strings from the unspaced ones, so these
		// codes do not collide with the earlier group in the reverse map.
		add(imageQualityNames," Large JPG",0x1F000F);
		add(imageQualityNames," Med1 JPG",0x51F000F);
		add(imageQualityNames," Med2 JPG",0x61F000F);
		add(imageQualityNames," Small JPG",0x21F000F);

		add(imageQualityNames," RAW",0x2F000F);
		add(imageQualityNames," RAW + Large JPG",0x2F001F);
		add(imageQualityNames," RAW + Med1 JPG",0x2F051F);
		add(imageQualityNames," RAW + Med2 JPG",0x2F061F);
		add(imageQualityNames," RAW + Small JPG",0x2F021F);

		add(imageQualityNames," Large Fine JPG",0x130000);
		add(imageQualityNames," Med Fine JPG",0x1130000);
		add(imageQualityNames," Small Fine JPG",0x2130000);
		add(imageQualityNames," Large Normal JPG",0x120000);
		add(imageQualityNames," Med Normal JPG",0x1120000);
		add(imageQualityNames," Small Normal JPG",0x2120000);

		// This repeats the " RAW" label of 0x2F000F. Because 0x240000 is the smaller key it keeps
		// " RAW", and createReverseMap renames 0x2F000F to " RAW ".
		add(imageQualityNames," RAW",0x240000);
		add(imageQualityNames," RAW + Large Fine JPG",0x240013);
		add(imageQualityNames," RAW + Med Fine JPG",0x240113);
		add(imageQualityNames," RAW + Small Fine JPG",0x240213);
		add(imageQualityNames," RAW + Large Normal JPG",0x240012);
		add(imageQualityNames," RAW + Med Normal JPG",0x240112);
		add(imageQualityNames," RAW + Small Normal JPG",0x240212);

		// Values 7, 13, 14 and 17 have no label, so GetSettingOptions logs and drops them if the
		// camera offers them.
		HashMap<Integer, String> whiteBalanceNames = new HashMap<Integer, String>();
		whiteBalanceNames.put(0, "Auto");
		whiteBalanceNames.put(1, "Daylight");
		whiteBalanceNames.put(2, "Cloudy");
		whiteBalanceNames.put(3, "Tungsten");
		whiteBalanceNames.put(4, "Fluorescent");
		whiteBalanceNames.put(5, "Flash");
		whiteBalanceNames.put(6, "Manual");
		whiteBalanceNames.put(8, "Shade");
		whiteBalanceNames.put(9, "Color Temperature");
		whiteBalanceNames.put(10, "Custom: PC-1");
		whiteBalanceNames.put(11, "Custom: PC-2");
		whiteBalanceNames.put(12, "Custom: PC-3");

		whiteBalanceNames.put(15, "Manual 2");
		whiteBalanceNames.put(16, "Manual 3");
		whiteBalanceNames.put(18, "Manual 4");
		whiteBalanceNames.put(19, "Manual 5");
		whiteBalanceNames.put(20, "Custom: PC-4");
		whiteBalanceNames.put(21, "Custom: PC-5");

		HashMap<Integer, String> onOffNames = new HashMap<Integer, String>();
		onOffNames.put(0, "Off");
		onOffNames.put(1, "On");

		HashMap<Integer, String> colorTemperatureNames = new HashMap<Integer, String>();

		// 100K to 16000K in 10K steps, 1591 entries, shared by the still and live view colour
		// temperature ids.
		for (int w = 100; w <= 16000; w += 10) {
			colorTemperatureNames.put(w, "" + w + "K");
		}

		HashMap<Integer, String> videoShutterSpeedNames = new HashMap<Integer, String>();
		// Keys are indexes into videoShutterSpeedOptions, so the stored offset value is an index
		// from 0 to 24.
		for (int i = 0; i < videoShutterSpeedOptions.length; i++) {
			videoShutterSpeedNames.put(i, videoShutterSpeedOptions[i]);
		}
		HashMap<Integer, String> jpegQualityNames = new HashMap<Integer, String>();
		// JPEG quality values 0 to 10 serve as their own labels.
		for ( int i = 0; i <= 10; i++ ) {
			jpegQualityNames.put(i, ""+i);
		}

		// Shared tables are the same map objects under both ids, so a trailing-space rename made
		// while inverting one is seen through the other.
		propertyMap = new HashMap();
		propertyMap.put(kEdsPropID_ISOSpeed, isoNames);
		propertyMap.put(kEdsPropID_Tv, shutterSpeedNames);
		propertyMap.put(kEdsPropID_Av, apertureNames);
		propertyMap.put(kEdsPropID_PictureStyle, pictureStyleNames);
		propertyMap.put(kEdsPropID_ImageQuality, imageQualityNames);
		propertyMap.put(kEdsPropID_JpegQuality, jpegQualityNames);
		propertyMap.put(kEdsPropID_WhiteBalance, whiteBalanceNames);
		propertyMap.put(kEdsPropID_ColorTemperature, colorTemperatureNames);
		propertyMap.put(kEdsPropID_Evf_DepthOfFieldPreview, onOffNames);
		propertyMap.put(kEdsPropID_Evf_WhiteBalance, whiteBalanceNames);
		propertyMap.put(kEdsPropID_Evf_ColorTemperature, colorTemperatureNames);
		propertyMap.put(kDragon_VideoShutterSpeed, videoShutterSpeedNames);

		// Must stay last, since it inverts only the tables present at that moment.
		initializeReversePropertyMap();
	}
	
	
	
	protected int cameraRef=0;
	
	protected ICanonEventListener listener;

	protected int oldShutterSpeedChoice;

	/**
	 * Base shutter speed as a raw camera value. It is kept apart from the Tv on the camera, which
	 * may be shifted during live view. -2 matches no option, so updateShutterSpeed gives up until
	 * a real value is read or set.
	 */
	protected int shutterSpeedValue;
	/**
	 * Index into videoShutterSpeedOptions; 12 means no offset.
	 */
	protected int videoShutterSpeedChoice=12;  // 0 == BRIGHTEST	
	/**
	 * Only chooses which list GetSettings returns.
	 */
	protected boolean hasLiveView;
	/**
	 * Set when the shutter update after a capture returns false; the next live view frame that has
	 * data retries it.
	 */
	protected boolean mustUpdateShutterSpeed;
	/**
	 * Last depth of field preview value set through SetSetting(String), 0 or 1. It is re-applied
	 * when live view starts and after a successful retried shutter update.
	 */
	protected int depthOfFieldPreview = 0;
	
	public CanonEdsBase() {
		shutterSpeedValue = -2; // invalid shutter speed value
		mustUpdateShutterSpeed = false;
	}
	
	public void setEventListener(ICanonEventListener l) {
		this.listener = l;
	}
	
	/**
	 * Device access supplied by subclasses. The int-id methods take the property ids above and the
	 * raw values from the tables.
	 */
	public abstract int InitializeSDK();
	public abstract int TerminateSDK();
	public abstract int[] GetCameraList();
	public abstract int DoOpenSession(int camera);

	public abstract int CloseSession(int camera);
	public abstract int[] GetSettingOptions(int camera,int id);
	public abstract int GetSetting(int camera,int id);
	public abstract boolean SetSetting(int camera,int id,int n);
	
	
	
	/**
	 * Resets per-session state before delegating, then reads the camera's current Tv as the base
	 * shutter speed. A returned reference of 0 skips that read and leaves shutterSpeedValue at -2.
	 * The read uses the returned reference, not the camera argument.
	 */
	public int OpenSession(int camera) {
		hasLiveView = false;	
		videoShutterSpeedChoice = 12;
		shutterSpeedValue = -2;
		int ref = DoOpenSession(camera);
		if ( ref != 0 ) {
			shutterSpeedValue = GetSetting(ref,kEdsPropID_Tv);
		}
		return ref;
	}
	
	public void setHasLiveView(boolean v) {
		this.hasLiveView = v;
	}
	
	public String[] GetSettings(int camera) {
		// The "Exposure Preview Offset" entry appears only after setHasLiveView(true); OpenSession
		// clears the flag.
		return hasLiveView ? settingsWithVideo : settings;	
	}
	
	/**
	 * Get/return a list of the current video settings
	 * 
	 * @return a list of the current video settings
	 */
	public String[] GetVideoSettings(int camera) {
		return videoSettings;
	}
	
	
	public String[] GetSettingOptions(int camera,String key) {
		// Gets the camera's raw option values for the key's id and converts each to its label from
		// the forward table.
		int id = GetSettingId(key);
		/* lookup options from the tables */
		if ( id == kDragon_VideoShutterSpeed ) {
			// The offset labels are fixed and need no camera query.
			return videoShutterSpeedOptions;
		}
		else if ( id != 0 ) {
			Map<Integer,String> m = (Map<Integer,String>) propertyMap.get(id);
			if ( m != null ) {
				int options[] = GetSettingOptions(camera,id);
				if ( id == kEdsPropID_Evf_DepthOfFieldPreview ) {
					// Depth of field preview always offers Off and On, replacing whatever the
					// camera reported.
					options = new int[]{ 0, 1 };
				}
				if ( options != null ) {
					/* convert the options into strings from the map */
					List<String> stringOptions = new ArrayList(options.length);
					for ( int i = 0; i < options.length; i++ ) {
						// Values without a label are dropped, so the result can be shorter than
						// the camera's list. Labels come from the forward table, including
						// trailing-space renames, so they can be passed back to SetSetting
						// unchanged.
						String o = m.get(options[i]);
						if ( o != null ) {
							stringOptions.add(o);
						}
						else {
							log.info("CanonEdsJava unsupported value: 0x" + Integer.toHexString(options[i]) + " for property " + key);
						}
					}
					return stringOptions.toArray(new String[stringOptions.size()]);
				}
			}
		}
		// An unknown key, a property without a table, or null options from the camera all give an
		// empty array.
		return new String[]{};
	}
	
		
	
	public String GetSetting(int camera,String key) {
		
			
		// Returns the label of the current value, or null when the key is unknown, has no table,
		// or the value has no label. The abstract GetSetting is called for every known id. For the
		// offset, Tv and depth of field preview, though, the answer comes from the fields kept
		// here, so Tv reports the base speed rather than the shifted value on the camera.
		int settingId = GetSettingId(key);
		if ( settingId != 0 ) {
			int value = GetSetting(camera,settingId);
			Map<Integer,String> m = propertyMap.get(settingId);
			if ( m != null ) {			
				if ( settingId == kDragon_VideoShutterSpeed ) {
					return (String) m.get(videoShutterSpeedChoice);
				}
				else if ( settingId == kEdsPropID_Tv ) {
					return (String) m.get(shutterSpeedValue);
				}
				else if ( settingId == kEdsPropID_Evf_DepthOfFieldPreview ) {
					return (String) m.get(depthOfFieldPreview);
				}
				return (String) m.get(value);
			}
		}
		return null;
	}
	
	
	
	/**
	 * Convert option names into the underlying value, and set it
	 * 
	 * @param key - the name of the setting
	 * @param option - the name of the option as defined in GetSettingOptions
	 * @return true if the setting was applied
	 */
	public boolean SetSetting(int camera,String key, String option) {

		// An unknown key or label returns false without touching the camera. The label must match
		// exactly, including any leading or trailing space.
		int settingId = GetSettingId(key);
		log.info("CanonEdsJava.SetSetting " + key + "=" + option);
		if ( settingId != 0 ) {
			Map<String,Integer> m = reversePropertyMap.get(settingId);
			if ( m != null ) {
				Integer value = m.get(option);	
				log.info("CanonEdsJava.SetSetting " + key + "=" + option + " -> value=" + value + ", id=0x" + Integer.toHexString(settingId));
				if ( value != null ) {
					// The offset and Tv only update their tracked field, then let
					// updateShutterSpeed write the camera's Tv with the live view shift applied.
					// Neither reaches the final SetSetting call directly.
					if ( settingId == kDragon_VideoShutterSpeed ) {
						videoShutterSpeedChoice = value;
						return updateShutterSpeed(camera,true);
					}
					else if ( settingId == kEdsPropID_Tv ) {
						shutterSpeedValue = value;
						return updateShutterSpeed(camera,true);
					}
					else if ( settingId == kEdsPropID_Evf_DepthOfFieldPreview ) {
						// Recorded so it can be re-applied later, then sent like any other
						// property.
						depthOfFieldPreview = value;
					}
					return SetSetting(camera,settingId,value);
				}
			}
		}
		return false;
	}
	
	
	/**
	 * Update the shutter speed when entering or exiting live view
	 * 
	 * @param camera
	 * @param liveView
	 * @return
	 */
	protected boolean updateShutterSpeed(int camera,boolean liveView) {
		// Finds the index of the base shutter speed in the camera's current Tv option list and
		// writes that option, shifted by the offset in live view. It returns true without writing
		// when there are no options or the base value is missing from the list, so callers treat
		// that as done and do not retry. Only the final SetSetting can produce false.
		log.info("CanonEdsJava.update Shutter Speed , liveView=" + liveView);
		int[] options = GetSettingOptions(camera,kEdsPropID_Tv);
		if (options != null && options.length != 0) {
			int choice = -1;
			for ( int i = 0; i < options.length; i++ ) {
				if ( options[i] == this.shutterSpeedValue ) {
					choice = i;
					break;
				}
			}
			log.info("CanonEdsJava.shutterSpeedValue=" + this.shutterSpeedValue + ", videoShutterSpeedChoice=" + videoShutterSpeedChoice + ", choice=" + choice);
			if (choice == -1 ) {
				log.info("CanonEdsJava.shutterSpeedValue can't find choice in list");
				for ( int i = 0; i < options.length; i++ ) {
					log.info("CanonEdsJava LIST[" + i + "] = " + options[i]);
				}
			}
			
			if ( choice == -1 ) {
				return true;   /* can't find give up */
			}
			
			// in live view, shift the choice by the video exposure offset, clamped to the option list
			if ( liveView ) {
				// Example: with the base at index 20 and choice 9 ("+ 1"), the result is 20 - (12
				// - 9) = 17. With choice 0 ("+ 4") from index 5, 5 - 12 = -7 is clamped to 0. A
				// choice above 12 moves to higher indexes, capped at the last option.
				choice = Math.min(Math.max(0, choice - (12-videoShutterSpeedChoice)), options.length - 1);
			}
			return SetSetting(camera,kEdsPropID_Tv, options[choice]);
		}
		else {
			return true;  // can't find give up
		}
	}
	
	
	/**
	 * Return a list of the sub settings
	 * 
	 * @param setting
	 *            - the camera setting for which sub settings are wanted
	 * @return - the camera sub settings
	 */
	public String[] GetSubSettings(int camera,String key, String subName) {
		// A sub-setting is returned only while white balance, still or live view, currently reads
		// 9. Its name is one that GetSettingId resolves to the matching colour temperature id;
		// every other case gives an empty array.
		int id = GetSettingId(key);
		if ( id == kEdsPropID_WhiteBalance) {
			int v = GetSetting(camera,id);
			if ( v == 9 ) { // Color Temperature
				return new String[]{
					"Color Temperature"	
				};
			}
		}
		else if ( id == kEdsPropID_Evf_WhiteBalance) {
			int v = GetSetting(camera,id);
			if ( v == 9 ) { // Color Temperature
				return new String[]{
					"Color Temperature (Video)"
				};
			}
		}
		
		
		
		return new String[] {

		};
	}
	
	public int GetSettingId(String key) {
	
		// Searches the still list with the offset appended whatever hasLiveView is, then the live
		// view list, then the two colour temperature names. 0 means not found, and the
		// string-keyed getters and SetSetting treat it as unknown. key must not be null because
		// key.equals is called on it.
		for ( int i = 0; i < settingsWithVideo.length; i++ ) {
			if ( key.equals(settingsWithVideo[i])) {
				return settingIdsWithVideo[i];
			}
		}
		for ( int i = 0; i < videoSettings.length; i++ ) {
			if ( key.equals(videoSettings[i])) {
				return videoSettingIds[i];
			}
		}
		if ( key.equals("Color Temperature")) {
			return kEdsPropID_ColorTemperature;
		}
		else if ( key.equals("Color Temperature (Video)")) {
			return kEdsPropID_Evf_ColorTemperature;
		}
		return 0;
	}
	
	
	public abstract String GetCameraName(int camera);

	
	
	public abstract int DoPreCaptureImage(int camera,String path,boolean doFullCapture) throws Exception;
	public abstract int DoCaptureImage(int camera,String path);
		
	/**
	 * Event codes grouped by high byte: 0x1xx property, 0x2xx object and 0x3xx state, with each
	 * group's _All value as its base code.
	 */
	public final static int kEdsPropertyEvent_All = 0x00000100;
	public final static int kEdsPropertyEvent_PropertyChanged = 0x00000101;
	public final static int kEdsPropertyEvent_PropertyDescChanged = 0x00000102;

	public final static int kEdsObjectEvent_All = 0x00000200;
	public final static int kEdsObjectEvent_VolumeInfoChanged = 0x00000201;
	public final static int kEdsObjectEvent_VolumeUpdateItems = 0x00000202;
	public final static int kEdsObjectEvent_FolderUpdateItems = 0x00000203;
	public final static int kEdsObjectEvent_DirItemCreated = 0x00000204;
	public final static int kEdsObjectEvent_DirItemRemoved = 0x00000205;
	public final static int kEdsObjectEvent_DirItemInfoChanged = 0x00000206;
	public final static int kEdsObjectEvent_DirItemContentChanged = 0x00000207;
	public final static int kEdsObjectEvent_DirItemRequestTransfer = 0x00000208;
	public final static int kEdsObjectEvent_DirItemRequestTransferDT = 0x00000209;
	public final static int kEdsObjectEvent_DirItemCancelTransferDT = 0x0000020a;
	public final static int kEdsObjectEvent_VolumeAdded = 0x0000020c;
	public final static int kEdsObjectEvent_VolumeRemoved = 0x0000020d;

	public final static int kEdsStateEvent_All = 0x00000300;
	public final static int kEdsStateEvent_Shutdown = 0x00000301;
	public final static int kEdsStateEvent_JobStatusChanged = 0x00000302;
	public final static int kEdsStateEvent_WillSoonShutDown = 0x00000303;
	public final static int kEdsStateEvent_ShutDownTimerUpdate = 0x00000304;
	public final static int kEdsStateEvent_CaptureError = 0x00000305;
	public final static int kEdsStateEvent_InternalError = 0x00000306;
	public final static int kEdsStateEvent_AfResult = 0x00000309;
	public final static int kEdsStateEvent_BulbExposureTime = 0x00000310;
	
	public final static int EDS_ERR_DEVICE_INVALID_PARAMETER = 0x00000086;


	
	public int PreCaptureImage(int camera,String path,boolean doFullCapture) throws Exception {
		// Puts the unshifted base shutter speed back on the camera before the subclass prepares
		// the capture, so the photo uses the base speed rather than the live view offset.
		updateShutterSpeed(camera,false);
		return DoPreCaptureImage(camera,path,doFullCapture);
	}
	

	
	public int CaptureImage(int camera,String path,long now) throws Exception {
		// now is a target time in the same milliseconds as System.currentTimeMillis. A target 250
		// ms ahead sleeps 250 ms, and a past target captures at once.
		long delay = now - System.currentTimeMillis();
		if ( delay > 0 ) {
			Thread.sleep(delay);  // wait until the requested capture time
		}
		
		int jpegPreviewSize = DoCaptureImage(camera,path);
		// Re-applies the live view offset after the capture. A false result is left for
		// GetLiveViewImageData to retry, and the subclass's return value is passed back unchanged.
		if ( !updateShutterSpeed(camera,true)) {
			mustUpdateShutterSpeed = true;
		}
		return jpegPreviewSize;
	}

	
	// ----------------------------------------------------------
	// Live view
	// ----------------------------------------------------------	
	public byte[] GetLiveViewImageData(int camera) { 
		// The pending shutter retry runs only when a frame with data arrives. The flag clears only
		// when updateShutterSpeed returns true, which includes the cases where it gives up.
		byte[] image = DoGetLiveViewImageData(camera);
		if ( image != null && image.length > 0 ) {
			if ( mustUpdateShutterSpeed ) {
				mustUpdateShutterSpeed = ! updateShutterSpeed(camera,true);
				// restore the depth of field preview setting after capturing a photo
				if ( depthOfFieldPreview == 1 && ! mustUpdateShutterSpeed ) {
					SetSetting(camera,kEdsPropID_Evf_DepthOfFieldPreview,depthOfFieldPreview);
				}
			}
		}
		return image;
	}
	
	public abstract int DoStartLiveView(int camera);
	public abstract int DoStopLiveView(int camera);
	public abstract byte[] DoGetLiveViewImageData(int camera);
	
	public abstract String GetFirmwareVersion(int camera);
	
	public abstract void ExtendShutdownTimer(int camera)
			throws RemoteException ;
	
	public abstract void Idle();
	

	
	public int StartLiveView(int camera) {
		// The offset and the stored depth of field preview are applied after the subclass call
		// whatever ret is.
		int ret = DoStartLiveView(camera);
		// must restore the depth of field preview setting after capturing a photo
		updateShutterSpeed(camera,true);
		SetSetting(camera,kEdsPropID_Evf_DepthOfFieldPreview,depthOfFieldPreview);
		return ret;
	}
	
	public int StopLiveView(int camera) {
		int ret = DoStopLiveView(camera);
		// Restores the unshifted base shutter speed once live view has stopped.
		updateShutterSpeed(camera,false);
		return ret;
	}
	
	
	public abstract void SetLiveViewZoom(int camera,boolean enableZoom);
	
	public abstract boolean IsLiveViewZoom(int camera);
	
	public abstract void SetLiveViewZoomPosition(int camera,float x,float y);
	
	public abstract float GetLiveViewZoomPositionX(int camera);
	
	public abstract float GetLiveViewZoomPositionY(int camera);	
	
	public abstract void DriveFocus(int camera,int step);
	
}
