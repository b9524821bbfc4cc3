/*
 * Resizes a panel by dragging. Each drag measures the horizontal screen distance from the recorded
 * drag start and sets the layout width to the starting width plus that distance, never below 100.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.SwingUtilities;

class ResizeDragListener implements MouseMotionListener
{
    final AnimationWindow frame;
    final ResizablePanel owner;

    ResizeDragListener(ResizablePanel owner, AnimationWindow frame)
    {
        this.owner = owner;
        this.frame = frame;
    }

    @Override
    public void mouseMoved(MouseEvent e)
    {
    }
    
    @Override
    public void mouseDragged(MouseEvent e)
    {
        if (owner.dragStart != null)
        {
            Point p = new Point(e.getPoint());
            SwingUtilities.convertPointToScreen(p, e.getComponent());
            
            // Dragging left widens the panel: a start x of 500, a pointer at 450 and a start width
            // of 300 give a width of 350.
            int xDiff = owner.dragStart.x - p.x;
            owner.layoutState.width = Math.max(100, owner.startWidth + xDiff);
            
            owner.revalidate();
        }
    }
}
