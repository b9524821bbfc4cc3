package com.melletia.motion;

/** Activates the settings of the host's panel. */
class ActivateTask implements Runnable
{
	final ProjectHost host;

	ActivateTask(ProjectHost host)
	{
		this.host = host;
	}

	public void run()
	{
		host.panel.getSettings().setActive(true);
	}
}
