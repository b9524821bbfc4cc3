package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/** MouseMotionListener for the indicator that causes it to highlight on mouse over. */

class HoverMouseListener implements MouseMotionListener
{
    final Divider canvas;
    final StatusIndicator owner;
    
    /** Constructor. */    
	HoverMouseListener(StatusIndicator owner, Divider canvas)
	{
		
		this.owner = owner;
		this.canvas = canvas;
	
	}

	/** Does nothing. */
	public void mouseDragged(MouseEvent me){}

	/** Repaints the owner when the mouse moves into 
	 *  or out of its indicator area.	
	 */
	public void mouseMoved(MouseEvent me)
	{
		boolean x = owner.indicatorRect.contains(me.getPoint());
		if(x != owner.hovered)
		{
			owner.hovered = x;
			owner.repaint();	
		}		

	}

}
