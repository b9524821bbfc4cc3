package com.melletia.motion.preview;

/**
 * A task that invokes a {@link PreviewFrame}'s {@link PreviewFrame#fitToWindow()}
 * method.
 */
final class PreviewRefreshTask implements Runnable
{
	/**
	 * Only its owner is used, to reach the PreviewFrame.
	 */
	private GcTimerTask target;

	/**
	 * Constructor for PreviewRefreshTask.
	 * @param target the GcTimerTask whose owner is refreshed.
	 */
	PreviewRefreshTask(GcTimerTask target)
	{
		this.target = target;
	}

	public final void run()
	{
		// Refits the owner's preview to the window when the task runs.
		target.owner.fitToWindow();
	}
}
