package com.melletia.motion;

import java.util.concurrent.ExecutorService;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Host for CleanupAction (with CleanupWorkerStep and CleanupFinishStep): a set-up put off until
 * the last run of a device is cleaned up. It sits in a nest of owners (owner); one of them shows
 * a view, a log of lines whose owner runs the device's work on a worker. The view holds the
 * player and the session of the run and the device. Running the task runs the cleanup. The
 * program creates none.
 */
class DeferredInitTask extends Task
{
	/** Plays the run; stopping it stops the run. */
	interface Player
	{
		boolean isRunning();

		void setRunning(boolean running);
	}

	/** The session of a run, closed when the run is cleaned up. */
	interface RunSession
	{
		void close();
	}

	/** An owner in the nest: the next one out, the view it shows and the worker of its device. */
	static class Owner
	{
		Owner owner;
		View view;
		ExecutorService worker;
	}

	/** The log of a run, a line at a time, with the run's player, session and device. */
	@SuppressWarnings("serial")
	static class View extends JTextArea
	{
		Owner owner;
		Player player;
		RunSession session;
		Object device;

		void appendLine(String line)
		{
			// Every line ends with a newline, so the next append starts on its own line.
			append(line + "\n");
		}

		/** Runs the task on the event thread once it is free. */
		void schedule(Runnable task)
		{
			// invokeLater queues the task behind pending events, even when called on the event
			// thread.
			SwingUtilities.invokeLater(task);
		}
	}

	final Owner owner;

	DeferredInitTask(Owner owner)
	{
		this.owner = owner;
	}

	@Override
	public void execute()
	{
		// Each run makes a fresh CleanupAction, so nothing carries over between runs.
		new CleanupAction(this).run();
	}
}
