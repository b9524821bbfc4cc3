package com.melletia.motion;

/**
 * A job that can be stopped; CancelTask cancels it from the task queue.
 */
public interface Operation
{
	/**
	 * Implementations decide what stopping means; the interface only asks for it.
	 */
	void cancel();
}
