package com.melletia.motion;

/**
 * Runs when the right pass's render starts (StereoExposureTask): the panel's browser selects the
 * pass, as IndexSelectTask does for the left one.
 */
class SecondIndexSelectTask extends Task
{
	final StereoExposureTask owner;
	final int index;

	SecondIndexSelectTask(StereoExposureTask owner, int index)
	{
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void execute()
	{
		// Selects through the browser of the owner's own owner, the panel.
		owner.owner.browser.getSelection().select(index);
	}
}
