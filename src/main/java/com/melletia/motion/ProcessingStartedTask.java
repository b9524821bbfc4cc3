package com.melletia.motion;

/**
 * Posted to the job's dispatcher by an ImageLoadTask when the engine's job starts processing: the
 * job hears that processing for the task's source started.
 */
class ProcessingStartedTask implements Runnable
{
	final ImageLoadTask task;

	ProcessingStartedTask(ImageLoadTask task)
	{
		this.task = task;
	}

	public void run()
	{
		// The project's job and source name are read from the task at run time, not when posted.
		task.project.job.processingStarted(task.sourceName);
	}
}
