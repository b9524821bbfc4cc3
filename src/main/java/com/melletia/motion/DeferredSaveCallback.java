package com.melletia.motion;

/**
 * Runs on the event thread after a DeferredSaveTask has saved: the saver hears that the save under
 * the task's file name is over.
 */
class DeferredSaveCallback implements Runnable
{
	final DeferredSaveTask task;

	DeferredSaveCallback(DeferredSaveTask task)
	{
		this.task = task;
	}

	public void run()
	{
		// The file name is read from the task when this runs, after the save.
		task.owner.saved(task.fileName);
	}
}
