/*
 * Wraps a native camera-control library for Java: a static block loads the native libraries, and
 * each instance holds a module type plus three native handles stored as longs. Most public methods
 * first register the instance in a per-thread slot, so the static getters can return that
 * instance's handles, and then call the synchronized native methods. Settings are handled by
 * display name: names map to capability IDs, and values travel as indexes into each setting's
 * option list. The demo in main initializes the SDK before it counts, names or selects cameras,
 * then shows live-view frames in a window with Shoot and Video buttons.
 */
package com.melletia.camera.nikon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NikonMaid {

	/**
	 * Directory later passed to the native InitializeSDK; it stays "." unless the class path names
	 * NikonMaid.jar.
	 */
	static String jarDir = ".";
	
    // Loads the native libraries from the directory holding NikonMaid.jar.
    static {
        // The class path is split on ':' and each matching entry loads both libraries from its
        // parent directory; a bare jar name has no parent, so the absolute current directory is
        // used instead.
        String cp=System.getProperty("java.class.path");
        StringTokenizer st = new StringTokenizer(cp,":");
        boolean found = false;
        while(st.hasMoreTokens()) {
        	String token = st.nextToken();
        	if(token.endsWith("NikonMaid.jar")) {
        		found = true;
        		System.out.println("Found jar path "+token);
        		File f = new File(token);
        		File parent = f.getParentFile();
        		if(parent == null) parent = new File(new File(".").getAbsolutePath());
        		if(parent != null) {
        			jarDir = parent.getAbsolutePath();
        			String path = parent.getAbsolutePath()+"/libNikon.jnilib";
        			System.out.println("lib path: "+path);
                    System.load(path);
                    path = parent.getAbsolutePath()+"/libNkPTPDriver.dylib";
        			System.out.println("lib path: "+path);
                    System.load(path);
        		} else {
        			String path = "libNikon.jnilib";
        			System.out.println("lib path: "+path);
        			System.load(path);
        		}
        	}
        }
        // Without NikonMaid.jar on the class path both libraries are looked up on java.library.path.
        if(!found) {
        	try {
        		System.loadLibrary("Nikon");
        		System.loadLibrary("NkPTPDriver");
        	} catch(Throwable e) {
        		System.out.println("Failed to load: "+e);
        	}
        }
    }
    
    /**
     * Takes the directory to load from and one of the MODULE_* values; main prints the int it
     * returns without checking it.
     */
    public native int InitializeSDK(String dir, int type);

    /**
     * Module types chosen by the caller at construction; they pick the fallback camera name and
     * are handed to the native InitializeSDK.
     */
    public static final int MODULE_D1 = 0;
    public static final int MODULE_D2 = 1;
    public static final int MODULE_D40 = 2;
    public static final int MODULE_D50 = 3;
    public static final int MODULE_D70 = 4;
    public static final int MODULE_D80 = 5;
    public static final int MODULE_D100 = 6;
    public static final int MODULE_D200 = 7;
    public static final int MODULE_TYPE0001 = 8;

    /**
     * Camera type codes compared against getCameraTypeAtIndex in GetCameraNameAtIndex.
     */
    public static final int kNkMAIDCameraType_D2H_V1 = 0x00000000;
    public static final int kNkMAIDCameraType_D2H_V2 = 0x00000001;
    public static final int kNkMAIDCameraType_D2X = 0x00000002;
    public static final int kNkMAIDCameraType_D2HS = 0x00000003;
    public static final int kNkMAIDCameraType_D2X_V2 = 0x00000004;
    public static final int kNkMAIDCameraType_D2XS = 0x00000005;
    public static final int kNkMAIDCameraType_D2HS_V2 = 0x00000006;
    public static final int kNkMAIDCameraType_D40 = 0x00000010;
    public static final int kNkMAIDCameraType_D40X = 0x00000011;
    public static final int kNkMAIDCameraType_D3 = 0x00000020;
    public static final int kNkMAIDCameraType_D300 = 0x00000021;
    public static final int kNkMAIDCameraType_D60 = 0x00000022;
    public static final int kNkMAIDCameraType_D700 = 0x00000024;
    public static final int kNkMAIDCameraType_D3_FU1 = 0x00000025;
    public static final int kNkMAIDCameraType_D3_FU2 = 0x00000026;
    public static final int kNkMAIDCameraType_D90 = 0x00000028;
    
    // Capability ID List
    public static final int kNkMAIDCapability_CompressionLevel = 0x00008110;
    public static final int kNkMAIDCapability_ImageSize = 0x00008157;
    public static final int kNkMAIDCapability_ShutterSpeed = 0x00008112;
    public static final int kNkMAIDCapability_Aperture = 0x00008113;
    public static final int kNkMAIDCapability_Sensitivity = 0x00008117;
    public static final int kNkMAIDCapability_WBMode = 0x00008118;
    public static final int kNkMAIDCapability_WBTuneColorTemp = 0x0000818C;
    
    public static final int kNkMAIDCapability_BatteryLevel = 0x00000031;

    /**
     * Display names, kept in the same order and count as settingIds: GetSettingId maps position i
     * in one array to position i in the other.
     */
    static String[] settings = new String[] { "Compression Level",
        "Image Size",
        "Aperture",
        "Shutter Speed",
        "ISO",
    	"White Balance"    	
    }; 

    static int[] settingIds = new int[] { kNkMAIDCapability_CompressionLevel,
        kNkMAIDCapability_ImageSize,
        kNkMAIDCapability_Aperture,
        kNkMAIDCapability_ShutterSpeed,
        kNkMAIDCapability_Sensitivity,
    	kNkMAIDCapability_WBMode
    }; 

    /**
     * Native handles kept as raw longs; the private setters store them and also register this
     * instance on the current thread.
     */
    private long MAIDEntryPoint = 0;
    private long refMod = 0;
    private long refSrc = 0;
    private int module;
    
	public NikonMaid(int module) {
		this.module = module;
		System.out.println("NikonMaid instance created");
	}

    
    /**
     * Holds the instance most recently used on each thread, so the static getters below find
     * handles without an instance argument.
     */
    static private ThreadLocal<NikonMaid> NikonMaidThreadLocal = new ThreadLocal<NikonMaid>();

    private synchronized native int GetCameraCount();

    private synchronized native int GetCameraTypeAtIndex(int i);

    private synchronized native boolean SelectCameraAtIndex(int index);

    private synchronized native String[] GetSettingOptions(int setting);

    private synchronized native int GetSetting(int setting);

    private synchronized native void SetSetting(int setting, int value);

    private synchronized native boolean SelectLiveView(boolean select);

    private synchronized native byte[] GetLiveViewImage();

    public int getCameraCount() {
        setThreadLocals();
        return GetCameraCount();
    }

    public int getCameraTypeAtIndex(int id) {
        setThreadLocals();
        return GetCameraTypeAtIndex(id);
    }

    public boolean selectCameraAtIndex(int index) {
        setThreadLocals();
        return SelectCameraAtIndex(index);
    }

    public String[] getSettingOptions(int setting) {
        setThreadLocals();
        return GetSettingOptions(setting);
    }

    /**
     * GetSetting returns an index into the option list; for example, options {"A","B","C"} with
     * index 1 give "B". A null list or an out-of-range index (such as -1) gives null.
     */
    public String getSetting(int setting) {
        setThreadLocals();
        String[] values = GetSettingOptions(setting);
        int index = GetSetting(setting);
        if ((values != null) && (index >= 0) && (index < values.length)) {
          return values[index];
        }
        return null;
    }

    /**
     * Picks the first option equal to value and sends its index; a value not in the list, or a
     * null option list, changes nothing and reports no failure.
     */
    public void setSetting(int setting, String value) {
        setThreadLocals();
        String[] values = GetSettingOptions(setting);
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
              if (values[i].equals(value)) {
                    SetSetting(setting, i);
                    return;
                }
            }
        }
    }

    public boolean selectLiveView(boolean on) {
        setThreadLocals();
        return SelectLiveView(on);
    }

    public byte[] getLiveViewImage() {
        setThreadLocals();
        return GetLiveViewImage();
    }
    
    private synchronized native int doCaptureImage(String filename);

    private long getMaidEntryPoint() { return MAIDEntryPoint; }
    
    private void setMaidEntryPoint(long entry) {
        MAIDEntryPoint = entry;
        setThreadLocals();
    }

    private void setMaidRefMod(long ref) {
    	refMod = ref;
        setThreadLocals();
    }

    private void setMaidRefSrc(long ref) {
    	refSrc = ref;
        setThreadLocals();
    }

    /**
     * Each static getter returns 0 when no instance has been registered on the calling thread.
     */
    private static long GetMaidEntryPoint() {
    	NikonMaid maid = NikonMaidThreadLocal.get();
    	if(maid == null) return 0;
        return maid.MAIDEntryPoint;
    }

    private static long GetMaidRefMod() {
    	NikonMaid maid = NikonMaidThreadLocal.get();
    	if(maid == null) return 0;
        return maid.refMod;
    }

    private static long GetMaidRefSrc() {
    	NikonMaid maid = NikonMaidThreadLocal.get();
    	if(maid == null) return 0;
        return maid.refSrc;
    }

    private void setThreadLocals() {
    	NikonMaidThreadLocal.set(this);
    }

    public String[] GetSettings() {
        setThreadLocals();
    	return settings;
    }
    
    /**
     * Unknown names resolve to id 0 and yield an empty array rather than null.
     */
    public String[] GetSettingOptions(String setting) {
        setThreadLocals();
    	int id = GetSettingId(setting);
    	if(id > 0) return GetSettingOptions(id);
    	return new String[] { };
    }
    
    public String GetSetting(String setting) {
        setThreadLocals();
    	int id = GetSettingId(setting);
    	if(id > 0) return getSetting(id);
    	return null;
    }
    
    public void SetSetting(String setting, String option) {
        setThreadLocals();
    	int id = GetSettingId(setting);
    	if(id > 0) setSetting(id, option);
    }
    
    /**
     * Only the pairing "White Balance" with option "Color Temperature" has a sub-setting, whose
     * name GetSettingId resolves to the colour-temperature tuning capability; every other pair
     * gives an empty array.
     */
    public String[] GetSubSettings(String setting, String option) {
        setThreadLocals();
    	int id = GetSettingId(setting);
    	if((id == NikonMaid.kNkMAIDCapability_WBMode) && (option != null) && (option.equals("Color Temperature"))) {
    		return new String[] { "Color Temperature" };
    	}
    	return new String[] { };
    }
    
    /**
     * Returns 0 for unknown names, which is why callers test id > 0; a null name throws
     * NullPointerException at name.equals.
     */
    public int GetSettingId(String name) {
        setThreadLocals();
    	for(int i = 0; i < settings.length; i++) {
    		if(name.equals(settings[i])) return settingIds[i];
    	}
    	// "Color Temperature" is not in settings, so GetSettings never lists it, but it still
    	// resolves here as a sub-setting.
    	if(name.equals("Color Temperature")) {
    		return kNkMAIDCapability_WBTuneColorTemp;
    	}
    	return 0;
    }

    /**
     * Cached live-view state; changed by SetLiveView only on success and by checkLiveView from a
     * real frame fetch.
     */
    boolean liveView = false;
    public synchronized boolean SetLiveView(boolean on) {
        setThreadLocals();
    	if(SelectLiveView(on)) {
        	liveView = on;
        	return true;
        } else {
        	return false;
        }
    }

    /**
     * Reads only the cache, with no native call, so it can be out of date after the camera changes
     * mode by itself.
     */
    public synchronized boolean isLiveView() {
        return liveView;
    }

    /**
     * A non-null frame is taken to mean live view is on, and the cache is corrected to match.
     */
    public synchronized boolean checkLiveView() {
        setThreadLocals();
        liveView = GetLiveViewImage() != null;
        return liveView;
    }

    /**
     * The live-view state is probed before capturing so it can be restored afterwards; the int
     * from doCaptureImage is returned whatever the restore does.
     */
    public synchronized int CaptureImage(String filename) {
        setThreadLocals();
        boolean wasLiveView = checkLiveView();
    	int result = doCaptureImage(filename);
    	if(wasLiveView) {
        	try {
	            // reenter liveView if that's how we started.
        		SetLiveView(true);
        		// One more SetLiveView call is made, and the loop then polls up to 10 times with a
        		// 100 ms sleep, about one second at most, while this method still holds the
        		// instance lock.
        		int tries = 0;
        		while((GetLiveViewImage() == null) && (tries < 10)) {
        			SetLiveView(true);
        			Thread.sleep(100);
        			tries++;
        		}
        	} catch(Exception e) { }
        }
		return result;
    }
    
    
    public void cameraRemovedCallback() {
    	// Clearing refSrc means GetMaidRefSrc returns 0 for this instance until setMaidRefSrc
    	// stores a new handle.
    	refSrc = 0;
    	System.out.println("camera removed");
    }

    public boolean progressCallback(int percentComplete)  {
    	// Only prints the percentage; it returns false on every call.
    	System.out.println("Java progress: "+percentComplete);
    	return false;
    }

	public String GetCameraNameAtIndex(int index) {
		// The name comes from the module type first and is then overridden by the reported camera
		// type; e.g. type 0x00 (D2H_V1) has no case, so a MODULE_D2 instance keeps "Nikon D2".
		String name = "Nikon Unknown";
		if(module == MODULE_D1) {
			name = "Nikon D1";
		} else if(module == MODULE_D2) {
			name = "Nikon D2";		
		} else if(module == MODULE_D40) {
			name = "Nikon D40";		
		} else if(module == MODULE_D50) {
			name = "Nikon D50";		
		} else if(module == MODULE_D70) {
			name = "Nikon D70";		
		} else if(module == MODULE_D80) {
			name = "Nikon D80";		
		} else if(module == MODULE_D100) {
			name = "Nikon D100";		
		} else if(module == MODULE_D200) {
			name = "Nikon D200";		
		}
		int type = getCameraTypeAtIndex(index);
		System.out.println("TYPE: "+type);
		switch(type) {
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
				name = "Nikon D3";	
				break;
			case kNkMAIDCameraType_D300: 
				name = "Nikon D300";	
				break;
			case kNkMAIDCameraType_D60: 
				name = "Nikon D60";	
				break;
			case kNkMAIDCameraType_D700: 
				name = "Nikon D700";	
				break;
			case kNkMAIDCameraType_D90: 
				name = "Nikon D90";	
				break;
			default:
				// Unlisted types above the D3 code (0x20) count as a live-view model only for
				// MODULE_TYPE0001; e.g. 0x23 there gives "Nikon LV", while other modules keep the
				// module-based name.
				if((module == MODULE_TYPE0001) && (type > kNkMAIDCameraType_D3)) {
					name = "Nikon LV";
				}
				break;
		}
		return name;
	}
	
	/**
	 * Must run before camera queries, as main shows; it passes jarDir so the native side is given
	 * the directory the libraries came from.
	 */
	public void InitializeSDK() {
		System.out.println("jarDir "+jarDir);
		int result = InitializeSDK(jarDir, module);
		System.out.println("Finished NikonMaid. Answer is "+result);		
	}
	
    public static void main(String args[]) throws Exception {
    	boolean showVideo = true;
    	final JFrame frame = new JFrame();
    	System.out.println("Started NikonMaid");
    	final NikonMaid newjni = new NikonMaid(MODULE_TYPE0001);
    	newjni.InitializeSDK();
    	int count = newjni.GetCameraCount();
    	System.out.println("Camera count "+count);
    	// Each index is named via getCameraTypeAtIndex, and only the first camera is then
    	// selected.
    	for(int i = 0; i < count; i++) {
    		System.out.println("Camera "+newjni.GetCameraNameAtIndex(i));        			
    	}
    	if(count > 0) {
    		boolean result = newjni.SelectCameraAtIndex(0);
    		System.out.println("Connected "+result);
    	}     	
    	frame.setSize(200,200);
    	frame.setLocation(500,500);
    	final JLabel imageLabel = new JLabel();
    	imageLabel.setText("hi");    	
    	JPanel panel = new JPanel();
    	frame.setContentPane(panel);
    	final JButton shoot = new JButton("Shoot");
    	panel.add(shoot);
    	final JButton video = new JButton("Video");
    	panel.add(video);
    	
    	panel.add(imageLabel);
    	
        shoot.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
          	System.out.println("SHOOT "+newjni.CaptureImage("/Users/sampleuser/mytest"));
          }
        });     	

        // Toggles from the cached flag, so the cache keeps its old value when SetLiveView fails
        // and the next click tries the same direction again.
        video.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
          	boolean on = !newjni.isLiveView();
          	System.out.println("VIDEO "+on);
          	boolean result = newjni.SetLiveView(on);
          	System.out.println("Set Live View "+result);
          }
        });     	
    	
        frame.setVisible(true);
        System.out.println("Making JFrame visible.");
        if(showVideo) {
        	newjni.SetLiveView(true);
        	// Polls forever about every 40 ms (roughly 25 frames per second), fetching only while
        	// the cache says live view is on; each non-null byte array is decoded as an image, set
        	// on the label, and the frame is revalidated.
        	while(true) {
        		Thread.sleep(40);
        		if(newjni.isLiveView()) {
        			byte[] imageData = newjni.GetLiveViewImage();
        			System.out.println("imageData "+imageData);
        			if(imageData != null) {
        				ImageIcon icon = new ImageIcon(imageData);
        				System.out.println("icon "+icon);
        				imageLabel.setIcon(icon);
                    	frame.validate();
        			}
        		}
        	}
        }
    }
    
}
