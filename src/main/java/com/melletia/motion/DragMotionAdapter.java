/*
 * Handles mouse motion for an axis list view. While a drag is active (dragPoint is set), it stores
 * the new pointer position, scrolls the selected item into view and repaints. Otherwise it passes
 * the motion to the view's handleMouse.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragMotionAdapter extends MouseMotionAdapter
{
	final SceneEditor controller;
	final AxisListPanel view;
	
	DragMotionAdapter(AxisListPanel view, SceneEditor controller)
	{
		this.view = view;
		this.controller = controller;
	}
	
	@Override
	public void mouseDragged(MouseEvent e) 
	{
		if (view.dragPoint != null) 
		{
			// A new Point is stored rather than the event's own object.
			view.dragPoint = new Point(e.getPoint());
			// -1 means nothing is selected, so there is nothing to scroll into view.
			if (view.selectedIndex != -1)
			{
				Rectangle bounds = view.items.get(view.selectedIndex).getBounds();
				view.scrollRectToVisible(bounds);
			}
			view.repaint();
			return;	
        }
		
		if (view.handleMouse(e))
			return;
	}
	
	@Override
	public void mouseMoved(MouseEvent e)
	{
		if (view.handleMouse(e))
			return;
	}
}
