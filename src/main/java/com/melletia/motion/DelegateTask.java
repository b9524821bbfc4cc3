/*
 * Runnable whose run does nothing but call refresh on the request it was built with.
 */
package com.melletia.motion;

class DelegateTask implements Runnable {
	final ProjectHolder owner;
	final ModeConstants request;

	DelegateTask(ProjectHolder owner, ModeConstants request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public void run() {
		request.refresh();
	}
}
