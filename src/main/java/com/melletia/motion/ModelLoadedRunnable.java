package com.melletia.motion;

/**
 * Runs on the event thread after a document was read (ModelLoadAction): the action target it
 * gave refreshes from the new model.
 */
class ModelLoadedRunnable implements Runnable
{
	final ModelLoadAction action;

	ModelLoadedRunnable(ModelLoadAction action)
	{
		this.action = action;
	}

	public void run()
	{
		ActionTarget target = action.context.owner.document.actionTarget;
		// Null when the loaded file was not a folder; then nothing is refreshed.
		if (target != null)
			target.refresh();
	}
}
