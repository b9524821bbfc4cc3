/*
 * Runnable that lets the app quit, then ends the JVM with status 0.
 */
package com.melletia.motion;

public class ExitTask
		implements Runnable {

	final StopMotionApp app;
	public ExitTask(StopMotionApp app) {
		this.app = app;
	}

	@Override
	public void run() {
		app.quit();
		System.exit(0);
	}

}
