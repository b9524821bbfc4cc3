package com.melletia.motion;

import java.util.TimerTask;

/**
 * Host for StartRefreshTask's {@code app.scheduler}: runs a task again and again on the program's
 * background timer (StopMotionApp.scheduleRepeating) and gives it back, so that it can be cancelled.
 */
final class Scheduler
{
	private final StopMotionApp app;

	Scheduler(StopMotionApp app)
	{
		this.app = app;
	}

	/** Runs the task after the delay, then every period, in milliseconds. */
	TimerTask schedule(Runnable task, int delay, int period)
	{
		TimerTask timerTask = task instanceof TimerTask ? (TimerTask) task : new RunnableTimerTask(task);
		app.scheduleRepeating(timerTask, delay, period);
		return timerTask;
	}
}
