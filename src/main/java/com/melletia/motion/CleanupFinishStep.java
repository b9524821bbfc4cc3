package com.melletia.motion;

/**
 * The last step of a CleanupAction, on the event thread: the log shows its last line.
 */
class CleanupFinishStep implements Runnable
{
	final CleanupAction action;

	CleanupFinishStep(CleanupAction action)
	{
		this.action = action;
	}

	public void run()
	{
		// Reads the length when it runs, so lines appended after scheduling are included.
		DeferredInitTask.View view = action.task.owner.owner.owner.view.owner.view;
		view.setCaretPosition(view.getDocument().getLength());
	}
}
