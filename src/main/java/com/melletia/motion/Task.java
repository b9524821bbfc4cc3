package com.melletia.motion;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A unit of work handed to a queue, a timer or the event thread. Subclasses put the work in
 * {@link #execute()}; running the task calls it and logs a failure instead of passing it on.
 */
public abstract class Task implements Runnable
{
	private static final Logger logger = Logger.getLogger(Task.class.getName());

	/** The work of the task. */
	public abstract void execute() throws Exception;

	public void run()
	{
		// Only Exception is caught, so an Error still leaves run(); the log message is the task's
		// class name.
		try {
			execute();
		} catch (Exception e) {
			logger.log(Level.SEVERE, getClass().getName(), e);
		}
	}
}
