package com.melletia.motion;

import com.melletia.motion.widget.BackgroundTasks;

/**
 * Runs a task off the event thread through the program's BackgroundTasks: a button's task
 * (ButtonActionListener2) and the startup's follow-up task (StartupRunnable, through
 * StopMotionApp.taskRunner).
 */
final class TaskRunner
{
	static void run(Runnable task)
	{
		BackgroundTasks.submit(task);
	}

	/**
	 * Same as the static run(): both only submit the task to BackgroundTasks.
	 */
	void submit(Runnable task)
	{
		BackgroundTasks.submit(task);
	}
}
