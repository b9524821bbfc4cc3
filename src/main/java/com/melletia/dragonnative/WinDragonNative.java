/*
 * Windows implementation whose methods are mostly native. The DragonNativeVista library is loaded
 * only when the OS name does not start with "windows xp". On those systems the constructor also
 * disables desktop composition.
 */
package com.melletia.dragonnative;

public class WinDragonNative extends DragonNative {

	/**
	 * Computed before the static block below runs, because static initializers run in textual
	 * order.
	 */
	public static boolean WIN_XP = System.getProperty("os.name").toLowerCase().startsWith("windows xp");

	static {
		System.loadLibrary("DragonNative");
		if (!WIN_XP) {
			System.loadLibrary("DragonNativeVista");
		}
	}

	public native String getMachineId() throws Exception;
	
	public native String getMachineId2() throws Exception;

	public WinDragonNative() {
		// disable desktop composition when not on XP
		if (!WIN_XP) {
			disableDesktopComposition();
		}
	}

	/**
	 * Instance field initializers run before the constructor body, so doIsUserAdmin is called
	 * before disableDesktopComposition even though it appears later.
	 */
	boolean userAdmin = doIsUserAdmin();

	public native void bringApplicationToFront(String applicationName);
	public native void setSleepListener(ISleepListener sleepListener);
	
	public native String[] listApplications();
	
	public native String[] getSystemInfo() throws Exception;

	public native boolean doIsUserAdmin();

	public native String getShortFilePath(String path);

	public native void disableDesktopComposition();

	public boolean isUserAdmin() {
		return userAdmin;
	}

}
