package com.melletia.motion;

/**
 * The job a Dispatcher holds while it has nothing to do; running it does nothing.
 */
class EmptyItem implements Job
{
	/**
	 * This holds no state, so one instance can serve any number of idle periods.
	 */
	public void run()
	{
	}
}
