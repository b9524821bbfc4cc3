package com.melletia.motion;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the jobs of a device one at a time on a daemon thread (DaemonThreadFactory). It keeps the
 * job being run and the source it reads, can cancel the job and drop what is queued, and tells
 * the user about problems over the editor's window.
 */
class Dispatcher
{
	final ViewContext app;
	final ViewContext editor;
	Thread thread;
	/**
	 * This is never null; EmptyItem stands for no job.
	 */
	Object activeItem = new EmptyItem();
	boolean dialogShowing;
	Object source;
	private ExecutorService executor;
	private Future<?> pending;

	Dispatcher(ViewContext app)
	{
		this.app = app;
		this.editor = app;
		// There is one thread, so jobs and posted tasks run one at a time in the order given.
		executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(this));
	}

	/** Starts a job; null only forgets the current one. */
	synchronized void setJob(Job job)
	{
		// A null job does not stop the one already running.
		activeItem = job != null ? job : new EmptyItem();
		if (job != null)
			pending = executor.submit(job);
	}

	synchronized void setSource(Object source)
	{
		this.source = source;
	}

	/** Interrupts the job being run. */
	synchronized void cancel()
	{
		if (pending != null)
			pending.cancel(true);
		pending = null;
	}

	/** Runs the task on the dispatcher's thread after what is queued (ImageLoadTask). */
	synchronized void post(Runnable task)
	{
		// Posted tasks are not tracked in pending, so cancel leaves them alone.
		executor.submit(task);
	}

	/** Drops the jobs not started yet. */
	synchronized void clear()
	{
		// shutdownNow also interrupts the running task; a fresh executor takes the later jobs.
		executor.shutdownNow();
		executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(this));
	}
}
