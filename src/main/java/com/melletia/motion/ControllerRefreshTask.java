/*
 * Wraps a call to controller.refresh() in a Runnable so the refresh can be handed to any API that
 * accepts a task.
 */
package com.melletia.motion;

class ControllerRefreshTask implements Runnable {
	final PanelController controller;

	ControllerRefreshTask(final PanelController controller) {
		this.controller = controller;
	}

	public void run() {
		controller.refresh();
	}
}
