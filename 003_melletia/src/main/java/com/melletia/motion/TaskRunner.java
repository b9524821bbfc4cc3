package com.melletia.motion;

/**
 * Runs a task off the event thread (ButtonActionListener2), on a daemon thread of its own.
 */
final class TaskRunner
{
	private TaskRunner()
	{
	}

	static void run(Runnable task)
	{
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		thread.start();
	}
}
