package com.melletia.motion;

/**
 * The project a project window's manager keeps (ProjectWindow.Manager); ProjectUpdateTask updates
 * it.
 */
interface ClipboardListener
{
	/**
	 * Gets no details of what changed.
	 */
	void update();
}
