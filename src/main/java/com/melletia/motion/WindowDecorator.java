package com.melletia.motion;

import java.awt.Window;

/**
 * Gives a window of the program its look before it is shown: the program's icon in the title
 * bar and task list, and the dark panel colour behind its content.
 */
final class WindowDecorator
{
	private WindowDecorator()
	{
	}

	static void decorate(Window window)
	{
		// Without an app icon the window keeps its default icon; the background is set either way.
		if (StopMotionApp.getAppIcon() != null)
		{
			window.setIconImage(StopMotionApp.getAppIcon().getImage());
		}
		window.setBackground(Theme.panelDark);
	}
}
