package com.melletia.motion;

/**
 * Posted to the job's dispatcher when an ImageLoadTask is over: the job hears that processing for
 * the task's source ended.
 */
class ProcessingEndedTask implements Runnable
{
	final ImageLoadTask task;

	/**
	 * Only the task is held. Project and source name are read when run.
	 */
	ProcessingEndedTask(ImageLoadTask task)
	{
		this.task = task;
	}

	public void run()
	{
		task.project.job.processingEnded(task.sourceName);
	}
}
