package com.melletia.motion;

/** Runs on the Swing thread once KeyStrokeTask has stored the new binding. */
class UpdateTask4 implements Runnable
{
	final KeyStrokeTask task;

	UpdateTask4(KeyStrokeTask task)
	{
		this.task = task;
	}

	public void run()
	{
		// Follows parent, lookup and owner in turn, so all three must be set by the time this
		// runs.
		task.parent.lookup.owner.updated();
	}
}
