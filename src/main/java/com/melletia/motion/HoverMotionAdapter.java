/*
 * Tracks the pointer over a face-set list and repaints only when something visible would change.
 * On each move it works out the row under the pointer's y, the action under its x, and whether the
 * point hits an item at all. It repaints only when one of these three differs from what the view
 * already holds.
 */
package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class HoverMotionAdapter extends MouseMotionAdapter
{
	final FaceSetListPanel view;
	final Settings hoverOwner;
	
	HoverMotionAdapter(FaceSetListPanel view, Settings hoverOwner)
	{
		this.view = view;
		this.hoverOwner = hoverOwner;
	}
	
	@Override
	public void mouseMoved(MouseEvent e) 
	{
		int index = view.indexAtY(e.getY());
		FaceSetAction2 action = view.actionAt(e.getX());
		boolean focus = view.indexAt(e.getPoint()) != -1;
		
		// Comparing first skips a repaint on every pixel of movement that stays within the same
		// row and action.
		if (index != view.selectedIndex || action != view.hoveredAction
				|| focus != view.showSelection)
		{
			view.selectedIndex = index;
			view.hoveredAction = action;
			view.showSelection = focus;
			view.repaint();
		}
	}
}
