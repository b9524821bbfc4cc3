package com.melletia.motion;

/**
 * A scene shown in an editor (ActionController): ScheduledRefreshTask marks a step of the editor's
 * history and then has the editor apply it (SaveTask).
 */
class SceneHost
{
	final ActionController host;

	SceneHost(ActionController host)
	{
		this.host = host;
	}

	/** Marks the history step at index and has the editor apply it (RefreshRunnable). */
	void refresh(int index)
	{
		// The step is marked before the command runs, so the command applies that step.
		host.timeline.getHistory().select(index);
		host.runCommand();
	}
}
