package com.melletia.motion;

/**
 * Runs through the TaskRunner when a button of a QuickTimeHost is pressed (ButtonActionListener2):
 * the host carries out the button's action.
 */
class ButtonActionTask implements Runnable
{
	final ButtonActionListener2 listener;

	ButtonActionTask(ButtonActionListener2 listener)
	{
		this.listener = listener;
	}

	public void run()
	{
		// Owner and button are read when the task runs, not when it is created.
		listener.owner.buttonAction(listener.button);
	}
}
