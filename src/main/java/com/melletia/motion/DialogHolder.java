package com.melletia.motion;

import javax.swing.SwingUtilities;

/**
 * Keeps the progress dialog of a job of the program: the dialog comes up (not modal) with the
 * job's title and message, follows later messages, and goes down when the job ends, after which
 * the job's follow-up runs. The calls may come from any thread; the dialog is handled on the
 * Swing thread.
 */
class DialogHolder
{
	final StopMotionApp context;

	/** The dialog while it is up, or null. */
	ProgressDialog2 dialog;

	/** Runs after the dialog has been hidden, or null. */
	Runnable callback;

	DialogHolder(StopMotionApp context)
	{
		this.context = context;
	}

	/** Opens the dialog, or shows the title and message in the open one. */
	void show(String title, String message)
	{
		// Calls from any thread are queued, so requests reach the dialog in call order.
		SwingUtilities.invokeLater(new DialogOpener(this, title, message));
	}

	/** Hides the dialog and then runs the follow-up. */
	void hide(Runnable followUp)
	{
		// The follow-up is stored before the hide is queued so the queued task finds it; a second
		// hide before it runs replaces it.
		callback = followUp;
		SwingUtilities.invokeLater(new HideAndRunTask(this));
	}

	/** Takes the dialog down for good. */
	void dispose()
	{
		SwingUtilities.invokeLater(new DialogDisposer(this));
	}
}
