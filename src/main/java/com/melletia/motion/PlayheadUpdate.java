package com.melletia.motion;

/** Moves the play head of the lip-sync timeline on the event thread. */
class PlayheadUpdate implements Runnable
{
	final TimelineView view;
	final long time;

	PlayheadUpdate(TimelineView view, long time)
	{
		this.view = view;
		this.time = time;
	}

	public void run()
	{
		view.setPlayhead(time, true);
	}
}
