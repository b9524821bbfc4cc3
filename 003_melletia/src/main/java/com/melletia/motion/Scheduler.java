package com.melletia.motion;

/**
 * Takes a task to run later (ImageLoadTask2's worker, OpenPageAction through StopMotionApp).
 */
interface Scheduler
{
	void schedule(Runnable task);
}
