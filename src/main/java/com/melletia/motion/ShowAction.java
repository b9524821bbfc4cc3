/*
 * A task that calls show(true, false) on its frame controller.
 */
package com.melletia.motion;

class ShowAction extends Task
{
	final FrameController target;

	ShowAction(FrameController target)
	{
		this.target = target;
	}

	@Override
	public void execute()
	{
		target.show(true, false);
	}
}
