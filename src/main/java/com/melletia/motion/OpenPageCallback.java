package com.melletia.motion;

/**
 * Runs on the app's scheduler after an OpenPageAction: the menu opens its page in the action's
 * floating panel.
 */
class OpenPageCallback implements Runnable
{
	final OpenPageAction action;

	OpenPageCallback(OpenPageAction action)
	{
		this.action = action;
	}

	public void run()
	{
		// The action carries both the menu that opens the page and the floating panel it opens in.
		action.owner.openPage(action.panel);
	}
}
