/*
 * Bridges a native camera library to the string-based IMochaWrapper API. The native methods work
 * on numeric property ids and raw int values, and the Java methods translate readable property
 * names and value labels to and from them. A name resolves to an id through propertyIdMap. The id
 * is then handled either as a string property (only Image Size) or as an int property converted by
 * PropertyToString and PropertyToInt. Native status and progress callbacks arrive on this object
 * and are forwarded to whichever listener was last set.
 */
package com.melletia.camera.olympus;

import com.melletia.camera.util.ICameraEventListener;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

public class MochaWrapper implements IMochaWrapper, ICameraEventListener {

	public static Logger log = Logger.getLogger("Dragon");

	static {
		/* system PATH must contain the location of the native library */
		System.loadLibrary("MochaWrapper");
	}

	/* wrapper functions */
	public native int Initialize();

	public native void Terminate();

	/* camera specific */
	public native int GetCameraCount();
	
	/* camera specific */
	public native String GetCameraName(int Index);
	
	/* connect to camera at given index */
	public native int DoSelectCamera(int Index);
	
	/* release camera */
	public native int ReleaseCamera(int cameraRef);
	
	/* capture image */
	public native int CaptureImage(int cameraRef, String directoryName, String fileName);
	
	public native int[] GetIntPropertyOptions(int cameraRef, int propertyId);

	public native int GetIntProperty(int cameraRef, int propertyId);
	
	public native void SetIntProperty(int cameraRef, int propertyId, int value);

	public native String[] GetStringPropertyOptions(int cameraRef, int propertyId);

	public native String GetStringProperty(int cameraRef, int propertyId);
	
	public native void SetStringProperty(int cameraRef, int propertyId, String value);
	
	/* property Ids */
	static final int PROP_IMAGE_TYPE = 0xd102;
	
	static final int PROP_SHUTTER_SPEED = 0xd10d;
	
	static final int PROP_APERTURE = 0x5007;
	
	static final int PROP_ISO = 0x500f;
	
	static final int PROP_IMAGE_SIZE = 0x5003;
	
	static final int PROP_OUTPUT_DEVICE = 0xd13d;
	
	static final int PROP_WB_MODE = 0xd107;

	static final int PROP_WB_MANUAL = 0xd109;
	
	static final int PROP_WB_CUSTOM = 0xd10b;
	
	static final int PROP_WB_ONETOUCH = 0xd108;
	
	/**
	 * Maps display names to property ids; a name missing here resolves to id 0, which
	 * GetPropertyOptions, GetProperty and SetProperty treat as unknown.
	 */
	static Map<String, Integer> propertyIdMap = new HashMap<String, Integer>();
	
	static {
		propertyIdMap.put("Image Type", PROP_IMAGE_TYPE);
		propertyIdMap.put("Image Size", PROP_IMAGE_SIZE);
		propertyIdMap.put("Shutter Speed", PROP_SHUTTER_SPEED);
		propertyIdMap.put("Aperture", PROP_APERTURE);
		propertyIdMap.put("ISO", PROP_ISO);
		propertyIdMap.put("Live View Output", PROP_OUTPUT_DEVICE);
		propertyIdMap.put("White Balance", PROP_WB_MODE);
		propertyIdMap.put("Color Temperature", PROP_WB_MANUAL);
		propertyIdMap.put("Custom WB", PROP_WB_CUSTOM);
		propertyIdMap.put("One Touch WB", PROP_WB_ONETOUCH);
	}
	
	/**
	 * Simple predefined enum-like string-integer mapping for property values
	 */
	static Map<Integer, Map<Integer, String>> propertyMap = new HashMap<Integer, Map<Integer, String>>();
	
	static {
		Map<Integer, String> imageTypeMap = new HashMap<Integer, String>();
		imageTypeMap.put(0x00000001, "SQ");
		imageTypeMap.put(0x00000002, "HQ");
		imageTypeMap.put(0x00000003, "SHQ");
		imageTypeMap.put(0x00000010, "TIFF");
		imageTypeMap.put(0x00000020, "RAW");
		imageTypeMap.put(0x00000021, "RAW + SQ");
		imageTypeMap.put(0x00000022, "RAW + HQ");
		imageTypeMap.put(0x00000023, "RAW + SHQ");
		imageTypeMap.put(0x00000101, "SET1");
		imageTypeMap.put(0x00000102, "SET2");
		imageTypeMap.put(0x00000103, "SET3");
		imageTypeMap.put(0x00000104, "SET4");
		imageTypeMap.put(0x00000121, "SET0 + SET1");
		imageTypeMap.put(0x00000122, "SET0 + SET2");
		imageTypeMap.put(0x00000123, "SET0 + SET3");
		imageTypeMap.put(0x00000124, "SET0 + SET4");
		propertyMap.put(PROP_IMAGE_TYPE, imageTypeMap);
		Map<Integer, String> liveviewMap = new HashMap<Integer, String>();
		liveviewMap.put(0,  "LiveView OFF");
		liveviewMap.put(1,  "LCD");
		liveviewMap.put(2,  "Video");
		propertyMap.put(PROP_OUTPUT_DEVICE, liveviewMap);
		Map<Integer, String> whiteBalanceMap = new HashMap<Integer, String>();
		whiteBalanceMap.put(1,  "Auto");
		whiteBalanceMap.put(2,  "Color Temperature");
		whiteBalanceMap.put(3,  "Preset");
		whiteBalanceMap.put(4,  "One-Touch");
		whiteBalanceMap.put(0x8000,  "Custom");
		propertyMap.put(PROP_WB_MODE, whiteBalanceMap);
	}

	/**
	 * Last listener passed to setEventListener; while it is null, both callbacks return 0.
	 */
	ICameraEventListener listener;

	static NumberFormat df = null;

	static {
		// English locale with exactly two fraction digits keeps '.' as the separator, so shutter
		// speeds parse and format the same under any default locale; 0.5 formats as "0.50".
		df = NumberFormat.getInstance(Locale.ENGLISH);
		df.setMinimumFractionDigits(2);
		df.setMaximumFractionDigits(2);
	}

	/**
	 * Connects to the camera at the given index.
	 */
	public int SelectCamera(int Index) {
		return DoSelectCamera(Index);
	}

	/**
	 * Returns a list of 'property names' that are tweakable for a camera.
	 */
	public String[] GetProperties(int cameraRef) {
		// A fixed list, independent of cameraRef: Image Size and the white-balance sub-properties
		// have ids but are not offered here.
		return new String[] { "Image Type", "Shutter Speed", "Aperture", "ISO", "Live View Output", "White Balance" };
	}

	/**
	 * Some properties have subproperties depending on their current value on the
	 * camera (like the white balance mode). Returns sub property names of a root
	 * property, or an empty array if there are none.
	 */
	public String[] GetSubProperties(int cameraRef, String propertyName, String value) {
		int property = GetPropertyId(propertyName);
		if (property == PROP_WB_MODE) {
			// The mode is read from the camera, not taken from the value argument; 2, 4 and 32768
			// (0x8000) are the Color Temperature, One-Touch and Custom entries of whiteBalanceMap,
			// and any other mode or property gets an empty array rather than null.
			int mode = GetIntProperty(cameraRef, property);
			if (mode == 2) {
				return new String[]{"Color Temperature"};
			}
			else if (mode == 4) {
				return new String[]{"One Touch WB"};				
			}
			else if (mode == 32768) {
				return new String[]{"Custom WB"};				
			}
		}
		return new String[] {};
	}

	/**
	 * Returns list of possible values for a 'property name'. Returns null if the
	 * property is unknown or the camera reports no options.
	 */
	public String[] GetPropertyOptions(int cameraRef, String propertyName) {
		int property = GetPropertyId(propertyName);
		if (property == 0) {
			return null;
		}
		String[] currentValues = null;
		switch (property) {
			case PROP_IMAGE_SIZE:
				// Image Size options come back from the native side as strings and are passed
				// through unchanged.
				currentValues = GetStringPropertyOptions(cameraRef, property);
				break;
			case PROP_IMAGE_TYPE:
			case PROP_APERTURE:
			case PROP_ISO:
			case PROP_OUTPUT_DEVICE:
			case PROP_WB_MODE:
			case PROP_WB_MANUAL:
			case PROP_WB_CUSTOM:
			case PROP_WB_ONETOUCH:
			case PROP_SHUTTER_SPEED:
				// Int options are converted one by one; a null native array leaves the result
				// null, and a raw value missing from a lookup table becomes a null entry.
				int[] values = GetIntPropertyOptions(cameraRef, property);
				if (values != null) {
					currentValues = new String[values.length];
					for (int i = 0; i < values.length; i++) {
						currentValues[i] = PropertyToString(property, values[i]);
					}
				}
				break;
		}
		return currentValues;
	}

	public int GetPropertyId(String propertyName) {
		if (propertyIdMap.containsKey(propertyName)) {
			return propertyIdMap.get(propertyName);
		}
		return 0;
	}
	
	/**
	 * Reverse of PropertyToString, used by SetProperty; malformed numbers throw
	 * NumberFormatException, which SetProperty catches and logs.
	 */
	protected int PropertyToInt(int propertyId, String value) {
		switch (propertyId) {
			case PROP_SHUTTER_SPEED:
				// Shutter speeds pack the numerator in the high 16 bits and the denominator in the
				// low 16: "1/250" becomes (1 << 16) | 250 = 65786.
				int x = value.indexOf('/');
				if (x > 0) {
					int b = Integer.parseInt(value.substring(x + 1));
					return (1 << 16) | b;
				}
				double dv = 1.0;
				try {
					dv = df.parse(value).doubleValue();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Decimal speeds under one second use numerator 10: "0.5" gives b = round(10 /
				// 0.5) = 20, packed as 10/20.
				if (dv < 1.0) {
					int b = (int) Math.round(10.0 / dv);
					return (10 << 16) | b;
				}
				// Speeds of one second or more use denominator 10 with the tenths truncated: "2"
				// gives 20/10, and a failed parse (dv still 1.0) gives 10/10.
				int b = (int) (dv * 10);
				return (b << 16) | 10;
			case PROP_APERTURE:
				return (int) (Double.parseDouble(value) * 100);
			case PROP_ISO:
			case PROP_WB_ONETOUCH:
			case PROP_WB_MANUAL:
			case PROP_WB_CUSTOM:
				if (value.equals("AUTO")) {
					return 0xFFFF;
				}
				return Integer.parseInt(value);
		case PROP_IMAGE_TYPE:
		case PROP_WB_MODE:
		case PROP_OUTPUT_DEVICE:
			// The table is scanned for an equal label; when nothing matches, control leaves the
			// switch and 0 is returned, as for any unhandled id.
			Map<Integer, String> map = propertyMap.get(propertyId);
			for (int key : map.keySet()) {
				if (map.get(key).equals(value)) {
					return key;
				}
			}
		}
		return 0;
	}

	/**
	 * Turns a raw camera value into its display string; ids it does not handle, such as Image
	 * Size, give null.
	 */
	protected String PropertyToString(int propertyId, int value) {
		switch (propertyId) {
		case PROP_IMAGE_TYPE:
		case PROP_WB_MODE:
		case PROP_OUTPUT_DEVICE:
			return propertyMap.get(propertyId).get(value);
		case PROP_ISO:
		case PROP_WB_ONETOUCH:
		case PROP_WB_MANUAL:
		case PROP_WB_CUSTOM:
			// 0xFFFF is shown as "AUTO", the same marker PropertyToInt maps back.
			if (value == 0xFFFF) {
				return "AUTO";
			}
			return "" + value;
		case PROP_APERTURE:
			return "" + (double) value / 100;
		case PROP_SHUTTER_SPEED:
			int a = value >> 16;
			int b = value & 0xFFFF;
			// Only a numerator of 1 is shown as a fraction; any other pair is divided and
			// formatted by df, so 10/20 reads "0.50" and 20/10 reads "2.00".
			if (a == 1) {
				return "" + a + "/" + b;
			}
			return df.format((double) a / b);
		}
		return null;
	}

	public String GetProperty(int cameraRef, String propertyName) {
		int property = GetPropertyId(propertyName);
		if (property == 0) {
			return null;
		}
		String currentValue = null;
		switch (property) {
		case PROP_IMAGE_SIZE:
			currentValue = GetStringProperty(cameraRef, property);
			break;
		case PROP_IMAGE_TYPE:
		case PROP_ISO:
		case PROP_APERTURE:
		case PROP_SHUTTER_SPEED:
		case PROP_WB_MODE:
		case PROP_OUTPUT_DEVICE:
		case PROP_WB_ONETOUCH:
		case PROP_WB_MANUAL:
		case PROP_WB_CUSTOM:
			int value = GetIntProperty(cameraRef, property);
			currentValue = PropertyToString(property, value);
			break;
		}
		return currentValue;
	}

	public void SetProperty(int cameraRef, String propertyName, String value) {
		int property = GetPropertyId(propertyName);
		// Unknown names and null values return early, so nothing reaches the native setters.
		if (property == 0 || value == null) {
			return;
		}
		try {
			switch (property) {

			case PROP_IMAGE_SIZE:
				SetStringProperty(cameraRef, property, value);
				break;
			case PROP_IMAGE_TYPE:
			case PROP_ISO:
			case PROP_APERTURE:
			case PROP_SHUTTER_SPEED:
			case PROP_WB_MODE:
			case PROP_OUTPUT_DEVICE:
			case PROP_WB_ONETOUCH:
			case PROP_WB_MANUAL:
			case PROP_WB_CUSTOM:
				int iv = PropertyToInt(property, value);
				SetIntProperty(cameraRef, property, iv);
				break;
			}
		} catch (Exception ex) {
			// Conversion or native failures are logged as warnings rather than thrown, so callers
			// get no signal beyond the log.
			log.warning("Failed to set property: " + propertyName + " to " + value + ", reason: " + ex.getMessage());
		}
	}

	public void setEventListener(ICameraEventListener listener) {
		this.listener = listener;
	}

	/**
	 * Receive native callback and forward it to the registered listener
	 */
	public int StatusCallback(int StatNo) {
		// Without a registered listener the caller receives 0.
		if (listener != null) {
			return listener.StatusCallback(StatNo);
		}
		return 0;
	}

	/**
	 * Receive native callback and forward it to the registered listener
	 */
	public int ProgressCallback(int Persent) {
		if (listener != null) {
			return listener.ProgressCallback(Persent);
		}
		return 0;
	}
}
