/*
 * Provides one platform helper per process. getInstance picks a Mac or Windows subclass from the
 * os.name property and caches it. The base class supplies defaults that the subclasses replace,
 * mostly with native calls. getProcessOutput is a shared utility that the Mac subclass uses to
 * collect a command's text output.
 */
package com.melletia.dragonnative;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class DragonNative {
	public static Logger log = Logger.getLogger("Dragon");
	static DragonNative instance;
	
	public static synchronized DragonNative getInstance() {
		if (instance == null) {
			// Only an os.name starting with "mac os x" after lower-casing picks the Mac class;
			// every other system, Linux included, gets the Windows class.
			if (System.getProperty("os.name").toLowerCase().startsWith("mac os x")) {
				instance = new MacDragonNative();
			} else {
				instance = new WinDragonNative();
			}
		}
		return instance;
	}

	public String getMachineId() throws Exception {
		return "1234";
	}
	
	public String getMachineId2() throws Exception {
		return "4567";
	}
	
	public String[] getSystemInfo() throws Exception {
		return new String[0];
	}
	
	public void initialSetup() throws Exception {
	}
	

	public void bringThisApplicationToFront(String appName) throws Exception {
		bringApplicationToFront(appName);
	}
	
	public void bringApplicationToFront(String appName) throws Exception {
	}
	
	public String[] listApplications() {
		return null;
	}

	public void launchHelpViewer() {
	}

	/*
	 * System dependent time in microseconds.
	 */
	public long getSystemTimeMicros() {
		// Resolution is one millisecond: a clock value of 1500 ms becomes 1,500,000.
		return System.currentTimeMillis() * 1000L;
	}
	
	public List<String> getProcessOutput(final Process process) throws Exception {
		// Two reader threads add to this list at once, so it is synchronized, and lines from
		// stdout and stderr may interleave in any order.
		final List<String> output = Collections.synchronizedList(new ArrayList<String>());
		final InputStream inStream = process.getInputStream();
		final InputStream errStream = process.getErrorStream();
		{
			Runnable runnable = new Runnable() {
				public void run() {
					try {
						BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
						String line;
						while ((line = reader.readLine()) != null) {
							output.add(line);
						}
					} catch (Exception e) {
					}
				}
			};
			// Each stream gets its own reader, so a process that fills one pipe is not blocked
			// while the other is being drained. Being daemons, the readers never keep the JVM
			// alive, and 128*1024 requests a 131072-byte stack.
			Thread thread = new Thread(Thread.currentThread().getThreadGroup(), runnable, "DragonNativeInReader", 128*1024);
			thread.setDaemon(true);
			thread.start();
		}

		{
			Runnable runnable = new Runnable() {
				public void run() {
					try {
						BufferedReader reader = new BufferedReader(new InputStreamReader(errStream));
						String line;
						while ((line = reader.readLine()) != null) {
							output.add(line);
						}
					} catch (Exception e) {
					}
				}
			};
			Thread thread = new Thread(Thread.currentThread().getThreadGroup(), runnable, "DragonNativeErrReader", 128*1024);
			thread.setDaemon(true);
			thread.start();
		}
		
		// Wait up to three seconds for the process to terminate
		for (int i = 0; i < 30; i++) {
			try {
				Thread.sleep(100);
				// exitValue throws while the process is still running, and the catch swallows
				// that; a normal return means the process exited and the loop stops, so at most 30
				// polls of 100 ms are made.
				process.exitValue();
				break;
			} catch (Exception e) {
			}
		}
		return output;
	}

	public void setSleepListener(ISleepListener sleepListener) {
	}
	
	public boolean isUserAdmin() {
		return false;
	}
	
	public String getShortFilePath(String filePath) {
		return filePath;
	}
	
}
