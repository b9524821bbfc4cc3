/*
 * Runnable that reloads the holder's project through ProjectLoader when it runs.
 */
package com.melletia.motion;

class ReloadTask implements Runnable {

	final ProjectHolder host;
	
	ReloadTask(ProjectHolder host) {
		this.host = host;
	}

	public void run() {
		ProjectLoader.load(host.project);
	}

}
