package com.melletia.motion;

/**
 * The step of a CleanupAction that runs on the worker of the device: the device is let go.
 */
class CleanupWorkerStep implements Runnable
{
	final CleanupAction action;

	CleanupWorkerStep(CleanupAction action)
	{
		this.action = action;
	}

	public void run()
	{
		// Only the reference is cleared here.
		action.task.owner.owner.owner.view.owner.view.device = null;
	}
}
