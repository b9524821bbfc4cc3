package com.melletia.motion;

import java.util.TimerTask;

/**
 * Host for the app's scheduler: takes a task to run later (ImageLoadTask2's worker, OpenPageAction
 * through StopMotionApp.getScheduler()), or to run again and again on the program's background
 * timer (StartRefreshTask's {@code app.scheduler}, StopMotionApp.scheduleRepeating), giving it back
 * so that it can be cancelled.
 */
final class Scheduler
{
	private final StopMotionApp app;

	Scheduler(StopMotionApp app)
	{
		this.app = app;
	}

	/** Runs the task later (StopMotionApp.runLater). */
	void schedule(Runnable task)
	{
		app.runLater(task);
	}

	/** Runs the task after the delay, then every period, in milliseconds. */
	TimerTask schedule(Runnable task, int delay, int period)
	{
		// A task that is already a TimerTask is used as is, so the returned handle cancels it
		// directly; other tasks are wrapped.
		TimerTask timerTask = task instanceof TimerTask ? (TimerTask) task : new RunnableTimerTask(task);
		app.scheduleRepeating(timerTask, delay, period);
		return timerTask;
	}
}
