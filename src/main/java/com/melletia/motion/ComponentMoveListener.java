/*
 * Whenever the frame is moved, passes its new on-screen location to MainWindow2's static
 * saveLocation method.
 */
package com.melletia.motion;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ComponentMoveListener extends ComponentAdapter
{
	final MainWindow2 frame;

	ComponentMoveListener(MainWindow2 frame)
	{
		this.frame = frame;
	}

	@Override
	public void componentMoved(ComponentEvent e)
	{
		MainWindow2.saveLocation(frame.getLocation());
	}
}
