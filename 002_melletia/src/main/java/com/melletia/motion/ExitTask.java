package com.melletia.motion;

class ExitTask
		implements Runnable {

	final AppContext2 app;
	ExitTask(AppContext2 app) {
		this.app = app;
	}

	@Override
	public void run() {
		app.cleanUp();
		System.exit(0);
	}

}
