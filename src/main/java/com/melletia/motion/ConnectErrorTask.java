package com.melletia.motion;

/** Tells the user that the rig could not be reached. */
class ConnectErrorTask implements Runnable {

	final ConnectTask task;

	ConnectErrorTask(ConnectTask task) {
		this.task = task;
	}

	/**
	 * ConnectTask posts this through invokeLater, so the dialog is shown on the event thread.
	 */
	public void run() {
		ErrorDialogs.showMessage(task.owner, "Motion Control",
				"Could not connect to the rig on " + task.owner.link.getEndpoint() + ".", null);
	}
}
