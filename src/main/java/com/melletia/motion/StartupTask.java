package com.melletia.motion;

/**
 * Runs through the app's task runner once StartupRunnable has started the session: the app brings
 * its animation window to the front (StopMotionApp.reOpen()).
 */
class StartupTask implements Runnable
{
	final StartupRunnable startup;

	StartupTask(StartupRunnable startup)
	{
		this.startup = startup;
	}

	public void run()
	{
		// Reaches the app through the runnable that submitted this task.
		startup.owner.reOpen();
	}
}
