/*
 * Implements the platform helper for macOS. Identity, setup, sleep notification, timing and help
 * come from a native library, while admin detection, application listing, process lookup and
 * hardware information run command-line tools and parse their text. The admin check runs once, in
 * the constructor, and its answer is cached for isUserAdmin.
 */
package com.melletia.dragonnative;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class MacDragonNative extends DragonNative {
	boolean userAdmin = false;
	
	static {
		System.loadLibrary("DragonNative");
	}
    
	public MacDragonNative() {
		super();
		try {
			// Try to create a temp file in the user's home directory.
			File temp = File.createTempFile("dragon", ".txt", new File(System.getProperty("user.home")));
			if (temp.exists()) {
				Process process = new ProcessBuilder("/usr/sbin/chown", ":admin", temp.getAbsolutePath()).start();
				if (process.waitFor() == 0) {
					userAdmin = true;
				}
				temp.delete();
			}
		} catch (Exception e) {
			log.info("User not admin. " + e);
		}
	}

	public native String getMachineId() throws Exception;
	public native String getMachineId2() throws Exception;
	
    public native void initialSetup() throws Exception;

    public void bringApplicationToFront(String appName) throws Exception {
		long pid = getApplicationPid(appName);
		// A pid of 0 means no ps line matched or the list could not be read; open then launches or
		// activates the application by name.
		if (pid != 0) {
			bringApplicationToFrontByPid(pid);
		} else {
			Runtime.getRuntime().exec(new String[] {"open", appName});
		}
	}
	
    public void bringThisApplicationToFront(String appName) throws Exception {
    	// appName is ignored
    	bringThisApplicationToFront();
	}
    private native void bringThisApplicationToFront();
    
   private native void bringApplicationToFrontByPid(long pid);
    
    public native void setSleepListener(ISleepListener sl);
    
    public boolean isUserAdmin() {
    	return userAdmin;
    }

    public String[] getSystemInfo() throws Exception {
    	ArrayList<String> list = new ArrayList<String>();
    	Runtime runtime = Runtime.getRuntime();
    	// Each query waits up to three seconds in getProcessOutput, and every output line, from
    	// stdout or stderr, is appended in query order.
    	list.addAll(getProcessOutput(runtime.exec(new String[]{"sysctl", "hw.model"})));
    	list.addAll(getProcessOutput(runtime.exec(new String[]{"sysctl", "hw.machine"})));
    	list.addAll(getProcessOutput(runtime.exec(new String[]{"sysctl", "hw.cpufrequency"})));
    	list.addAll(getProcessOutput(runtime.exec(new String[]{"sysctl", "hw.memsize"})));

    	return list.toArray(new String[list.size()]);
    }
    
    public String[] listApplications() {
		ArrayList<String> apps = new ArrayList<String>(128);
		try {
			Process process = Runtime.getRuntime().exec(new String[] {"ps","-A", "-ocommand"});
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line = null;
			while ((line = reader.readLine()) != null) {
				int index = line.indexOf(".app");
				if (index > -1) {
					// Keeps the text through ".app", so "/Applications/Foo.app/Contents/MacOS/Foo"
					// becomes "/Applications/Foo.app"; several processes from one bundle give
					// duplicate entries.
					apps.add(line.substring(0, index + 4));
				}
			}
		} catch (Throwable t) {
			log.info("MacDragonNative: Can't read process list.");
		}
		return apps.toArray(new String[apps.size()]);
	}

	public long getApplicationPid(String appName) {
		long pid = 0;
		try {
			Process process = Runtime.getRuntime().exec(new String[] {"ps","-A"});
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line = null;
			while ((line = reader.readLine()) != null) {
				// This is a plain substring match on the whole line, so the first process whose
				// line contains appName wins; the first token of a ps -A line is its pid.
				if (line.indexOf(appName) > -1) {
					StringTokenizer tokens = new StringTokenizer(line); 
					pid = Long.parseLong(tokens.nextToken());
					break;
				}
			}
		} catch (Throwable t) {
			log.info("MacDragonNative: Can't read process list.");
		}
		return pid;
	}

	public native long getSystemTimeMicros();

	public native void launchHelpViewer();
}
