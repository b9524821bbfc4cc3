/*
 * Provides platform services with default results and lets a platform-specific subclass override
 * them. getInstance creates a single shared instance, choosing the Mac or Windows subclass from
 * the os.name property. The defaults return fixed ids, empty or null lists, or do nothing.
 * getProcessOutput is a helper subclasses use to collect the output of a command.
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

	/**
	 * Synchronized, so concurrent first callers get the same object. The prefix test is
	 * case-insensitive, and any other OS name, not only Windows, gets WinDragonNative.
	 */
	public static synchronized DragonNative getInstance() {
		if (instance == null) {
			String os = System.getProperty("os.name");
			if (os.toLowerCase().startsWith("mac os x")) {
				instance = new MacDragonNative();
			}
			else {
				instance = new WinDragonNative();
			}
		}
		return instance;
	}

	/**
	 * Fixed value returned when a subclass does not override it.
	 */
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

	/**
	 * By default identical to bringApplicationToFront with the same name.
	 */
	public void bringThisApplicationToFront(String applicationName) throws Exception {
		bringApplicationToFront(applicationName);
	}

	public void bringApplicationToFront(String applicationName) throws Exception {
		// noop right now -- expect native overrides
	}

	/**
	 * Returns null rather than an empty array, so callers must check for null.
	 */
	public String[] listApplications() {
		return null;
	}

	public void launchHelpViewer() {
		// noop right now -- expect native overrides
	}

	/**
	 * Derived from the millisecond clock, e.g. 1500 ms gives 1500000, so resolution stays at whole
	 * milliseconds.
	 */
	public long getSystemTimeMicros() {
		return System.currentTimeMillis() * 1000L;
	}

	/**
	 * Drains stdout and stderr on two daemon threads into one synchronized list, then waits up to
	 * about 3 s (30 × 100 ms) for the process to exit. The list returned is the same one the
	 * readers fill, so lines can still arrive after return, and the order between the two streams
	 * is not defined. A process still running after 3 s is left running.
	 */
	public List<String> getProcessOutput(Process process) throws Exception {

		final List<String> output = Collections.synchronizedList(new ArrayList<String>());

		final InputStream inStream = process.getInputStream();
		final InputStream errStream = process.getErrorStream();
		Runnable r1 = new Runnable() {
			public void run() {
				try {
					BufferedReader in = new BufferedReader(new InputStreamReader(inStream));
					String line;
					while ((line = in.readLine()) != null) {
						output.add(line);
					}
				}
				catch (Exception e) {
					// possible IOException
				}
			}
		};

		Runnable r2 = new Runnable() {
			public void run() {
				try {
					BufferedReader in = new BufferedReader(new InputStreamReader(errStream));
					String line;
					while ((line = in.readLine()) != null) {
						output.add(line);
					}
				}
				catch (Exception e) {
					// possible IOException
				}
			}
		};

		// reader threads run with a small (128kb) stack
		Thread t = new Thread(Thread.currentThread().getThreadGroup(), r1, "DragonNativeInReader", 128 * 1024);
		t.setDaemon(true);
		t.start();

		t = new Thread(Thread.currentThread().getThreadGroup(), r2, "DragonNativeErrReader", 128 * 1024);
		t.setDaemon(true);
		t.start();

		int waitCnt = 0;
		// exitValue throws while the process runs, so the first call that returns breaks out
		// early.
		while (waitCnt < 30) {
			try {
				Thread.sleep(100);
				process.exitValue();
				break;
			}
			catch (Exception e) {
				// thrown if they havent exited
			}
			waitCnt ++;
		}

		return output;
	}

	public void setSleepListener(ISleepListener sleepListener) {
		// noop right now -- expect native overrides
	}

	public boolean isUserAdmin() {
		return false;
	}

	public String getShortFilePath(String path) {
		return path;
	}

	public void removeDropShadow(String title) {
		// noop right now -- expect native overrides
	}

}
