package com.melletia.motion;

import java.awt.Component;

/**
 * Repaints a component whose contents changed (RepaintTask2 repaints a project holder's component).
 */
final class Repainter
{
	private Repainter()
	{
	}

	/**
	 * Does nothing for a null component, so callers need not check.
	 */
	static void repaint(Component component)
	{
		if (component != null)
			component.repaint();
	}
}
