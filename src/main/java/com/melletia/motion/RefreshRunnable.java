package com.melletia.motion;

/**
 * Asks the task's scene to refresh the task's index
 */
class RefreshRunnable implements Runnable {

	RefreshRunnable(ScheduledRefreshTask s) {
		this.task = s;
	}

	public void run() {
		task.scene.refresh(task.index);
	}

	final ScheduledRefreshTask task;
}
