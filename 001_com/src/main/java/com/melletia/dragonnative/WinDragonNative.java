/*
 * Implements the platform helper for Windows almost entirely with native methods; the admin check
 * runs once, in the constructor, and isUserAdmin returns that cached answer.
 */
package com.melletia.dragonnative;

public class WinDragonNative extends DragonNative {
    boolean userAdmin = false;

    static {
        System.loadLibrary("DragonNative");
    }

    public WinDragonNative() {
        super();
        // A later change in rights is not seen without a new instance, and getInstance makes only
        // one.
        userAdmin = doIsUserAdmin();
    }
    public native String getMachineId() throws Exception;

    public native String getMachineId2() throws Exception;

    public native void bringApplicationToFront(String appName);

    public native String[] listApplications();

    public native String[] getSystemInfo() throws Exception;

    public native void setSleepListener(ISleepListener sl);

    public native boolean doIsUserAdmin();

    public boolean isUserAdmin() {
        return userAdmin;
    }

    public native String getShortFilePath(String path);
}
