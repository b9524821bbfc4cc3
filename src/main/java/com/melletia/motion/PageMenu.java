package com.melletia.motion;

/**
 * Host of OpenPageAction: a menu whose item opens a page in a floating panel; the action has the
 * app's scheduler run OpenPageCallback, which has the menu open it. How the page opens is the
 * concrete menu's own. The program creates none.
 */
interface PageMenu
{
	/**
	 * Called by OpenPageCallback on the scheduler with the action's panel.
	 */
	void openPage(FloatingPanel panel);
}
