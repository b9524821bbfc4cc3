package com.melletia.motion;

/**
 * Runs on the worker's scheduler after an ImageLoadTask2: the worker hears that the load under the
 * task's label is over.
 */
class PostLoadTask implements Runnable
{
	final ImageLoadTask2 task;

	PostLoadTask(ImageLoadTask2 task)
	{
		this.task = task;
	}

	public void run()
	{
		// label is read when this runs.
		task.owner.worker.loadEnded(task.label);
	}
}
