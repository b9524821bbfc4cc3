package com.melletia.motion;

/**
 * Runs on the event thread after a history step was marked (ScheduledRefreshTask): the editor's
 * target takes the values of that step.
 */
class SaveTask implements Runnable
{
	final ScheduledRefreshTask task;

	SaveTask(ScheduledRefreshTask task)
	{
		this.task = task;
	}

	/**
	 * The history step must already be marked before this runs the host editor's command.
	 */
	public void run()
	{
		task.scene.host.runCommand();
	}
}
