package com.melletia.motion;

class ExitTask
		implements Runnable {

	final StopMotionApp app;
	ExitTask(StopMotionApp app) {
		this.app = app;
	}

	@Override
	public void run() {
		app.quit();
		System.exit(0);
	}

}
