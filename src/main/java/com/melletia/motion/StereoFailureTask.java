package com.melletia.motion;

/**
 * Runs on the event thread when StereoExposureTask failed: the panel hears it.
 */
class StereoFailureTask implements Runnable
{
	final StereoExposureTask task;

	StereoFailureTask(StereoExposureTask task)
	{
		this.task = task;
	}

	public void run()
	{
		// Queued with invokeLater, so the host hears of the failure on the event thread.
		task.owner.stereoFailed();
	}
}
