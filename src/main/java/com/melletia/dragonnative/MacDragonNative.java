/*
 * macOS implementation. Machine ids, setup, activation by pid, sleep listening, drop-shadow
 * removal, the microsecond clock and the help viewer come from the DragonNative library. The admin
 * check, system info, application list and pid lookup run command-line tools and parse their text
 * output. The constructor decides admin status once, and isUserAdmin returns that stored result.
 */
package com.melletia.dragonnative;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class MacDragonNative extends DragonNative {

	static {
		System.loadLibrary("DragonNative");
	}

 	/**
 	 * Stays false unless the chown probe in the constructor succeeds.
 	 */
 	boolean userAdmin = false;

	public native String getMachineId() throws Exception;
	
	public native String getMachineId2() throws Exception;

	public native void initialSetup() throws Exception;

	/**
	 * Creates a temporary file in the user's home directory and tries to change its group to admin
	 * with chown. Exit code 0 marks the user as admin. Any exception leaves userAdmin false and
	 * logs at info level.
	 */
	public MacDragonNative() {
		super();

        // use chown command to determine admin status
		try {
			File f = File.createTempFile("dragon", ".txt", new File(System.getProperty("user.home")));
			if (f.exists()) {
                Process p = new ProcessBuilder("/usr/sbin/chown", ":admin", f.getAbsolutePath()).start();
                if (p.waitFor() == 0) {
                    userAdmin = true;
                }
                f.delete();
			}
		}
		catch (Exception e) {
			log.info("User not admin. " + e);
		}
	}

	/**
	 * A pid of 0 from getApplicationPid means no matching process. The app is then launched with
	 * /usr/bin/open, and this method does not wait for it.
	 */
	public void bringApplicationToFront(String applicationName) throws Exception {
		long pid = getApplicationPid(applicationName);
		if (pid != 0) {
			// application is already running, bring to front
			bringApplicationToFrontByPid(pid);
		}
		else {
			// not running yet, launch it
			String[] command = new String[] {
				"/usr/bin/open",
				applicationName
            };
            Runtime.getRuntime().exec(command);
		}
	}

	/**
	 * The name is ignored; the native call acts on the current application.
	 */
	public void bringThisApplicationToFront(String applicationName) throws Exception {
		bringThisApplicationToFront();
	}
	
	private native void bringThisApplicationToFront();

	private native void bringApplicationToFrontByPid(long pid);

    public native void setSleepListener(ISleepListener sleepListener);

    public native void removeDropShadow(String title);

    public boolean isUserAdmin() {
    	return userAdmin;
    }
	
	/**
	 * Runs four sysctl queries in order and concatenates their output lines. Each goes through
	 * getProcessOutput, so each can wait up to about 3 s.
	 */
	public String[] getSystemInfo() throws Exception {

        List<String> lines = new ArrayList<String>();
        Runtime runtime = Runtime.getRuntime();

        lines.addAll(getProcessOutput(runtime.exec(new String[] { "/usr/sbin/sysctl", "hw.model" })));
        lines.addAll(getProcessOutput(runtime.exec(new String[] { "/usr/sbin/sysctl", "hw.machine" })));
        lines.addAll(getProcessOutput(runtime.exec(new String[] { "/usr/sbin/sysctl", "hw.cpufrequency" })));
        lines.addAll(getProcessOutput(runtime.exec(new String[] { "/usr/sbin/sysctl", "hw.memsize" })));

		return lines.toArray(new String[lines.size()]);

	}
	
	/**
	 * Each process command line containing ".app" is cut just after the first ".app", e.g.
	 * "/Applications/Foo.app/Contents/MacOS/Foo" becomes "/Applications/Foo.app". Duplicates are
	 * kept. On any error, entries collected so far are still returned.
	 */
	public String[] listApplications() {
		
		List<String> apps = new ArrayList<String>(128);
		
		try {
			Process p = Runtime.getRuntime().exec(new String[] { "/bin/ps", "-A", "-ocommand" });
			BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			while ((line = in.readLine()) != null) {
				int ind = line.indexOf(".app");
				if (ind > -1) {
					String str = line.substring(0, ind + 4);
					apps.add(str);
				}
			}			
		}
		catch (Throwable e) {
			log.info("MacDragonNative: Can't read process list.");			
		}				
		
		return apps.toArray(new String[apps.size()]);
	}

	/**
	 * Returns the pid from the first ps line containing the name as a substring, taken as that
	 * line's first token. Returns 0 if nothing matches. Any error, including a non-numeric first
	 * token, is caught and also yields 0.
	 */
	public long getApplicationPid(String applicationName) {
		
		long pid = 0;
		
		try {
			Process p = Runtime.getRuntime().exec(new String[] { "/bin/ps", "-A" });
			BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			while ((line = in.readLine()) != null) {
				int ind = line.indexOf(applicationName);
				if (ind > -1) {
					pid = Long.parseLong(new StringTokenizer(line).nextToken());
					break;
				}					
			}			
		}
		catch (Throwable e) {
			log.info("MacDragonNative: Can't read process list.");			
		}				
		
		return pid;
	}	

	public native long getSystemTimeMicros();
	
	public native void launchHelpViewer();
	
}
