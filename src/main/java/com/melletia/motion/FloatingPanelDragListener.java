/*
 * Drag and resize handling for a FloatingAxisPanel, with all drag state kept on the panel itself.
 * A press inside the panel records the press point and the panel's location. Drags then move the
 * panel by the mouse delta, kept at least detent pixels inside the screen area, and the release
 * calls updatePosition and clears the state. On resize, the panel is placed again from its stored
 * offsets, measured from the top or left edge when it is in that half and from the far edge
 * otherwise.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class FloatingPanelDragListener implements MouseListener, MouseMotionListener, 
ComponentListener
{

	FloatingPanelDragListener(FloatingAxisPanel parent)
	{
		super();

		target = parent;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
	}
	@Override
	public void mouseEntered(MouseEvent e)
	{
	}
	@Override
	public void mouseExited(MouseEvent e)
	{
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		if (e.isConsumed())
			return;

		Point p = target.toLocalPoint(e);

		if (target.containsPoint(p))
		{
			// Only a press inside the panel starts a drag. Consuming the event keeps later
			// listeners from acting on it.
			target.initialized = true;
			target.mousePoint = e.getPoint();
			target.lastPoint = target.getLocation();

			e.consume();
		}

		// After a press inside the panel the event is already consumed, so this call returns at
		// once.
		mouseDragged(e);
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		if (e.isConsumed())
			return;

		if (target.initialized)
		{
			target.updatePosition();

			e.consume();
		}

		target.initialized = false;
		// Clearing these means a stray drag or release does nothing until the next press inside
		// the panel.
		target.lastPoint = target.dragPoint = target.mousePoint = null;
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		if (e.isConsumed())
			return;

		if (target.initialized && target.mousePoint != null)
		{
			// Example: the panel is at (100, 50), the press was at (10, 5) and the mouse is now at
			// (30, 15), giving (120, 60).
			int nx = target.lastPoint.x + (e.getX() - target.mousePoint.x);
			int ny = target.lastPoint.y + (e.getY() - target.mousePoint.y);

			// With a screen width of 800 and a panel width of 200, x is kept between 4 and 596.
			nx = Math.max(detent, Math.min(nx, 
					target.getScreenWidth() - target.getWidth() - detent));

			ny = Math.max(detent, Math.min(ny,
					target.getScreenHeight() - target.getHeight() - detent));

			target.setLocation(nx, ny);

			e.consume();
		}
	}

	@Override
	public void mouseMoved(MouseEvent e)
	{
		if (e.isConsumed())
			return;

		// Over the panel, the parent's cursor is reset to null so it falls back to its inherited
		// one.
		if (target.containsMouse(e))
			target.getParent().setCursor(null);
	}
	
	@Override
	public void componentHidden(ComponentEvent e)
	{
	}
	@Override
	public void componentMoved(ComponentEvent e)
	{
	}
	@Override
	public void componentResized(ComponentEvent e)
	{
		boolean mirrored = GlobalFlags.mirrored;

		if (target.getParent() == null)
			return;

		// Example with a screen height of 600 and an offsetY of 120: in the bottom half, y becomes
		// 480. When GlobalFlags.mirrored is set, the top-half case also measures from the bottom.
		int ny = target.inTopHalf
					? (mirrored
							? target.getScreenHeight() - target.offsetY
							: target.offsetY)
					: target.getScreenHeight() - target.offsetY;

		int nx = target.inLeftHalf
					? (mirrored
							? target.getScreenWidth() - target.offsetX
							: target.offsetX)
					: target.getScreenWidth() - target.offsetX;

		nx = Math.max(detent, Math.min(nx, 
					target.getScreenWidth() - target.getWidth() - detent));

		ny = Math.max(detent, Math.min(ny,
					target.getScreenHeight() - target.getHeight() - detent));

		// The panel moves only when a coordinate actually changes.
		if (nx != target.getX() || ny != target.getY())
			target.setLocation(nx, ny);
	}
	@Override
	public void componentShown(ComponentEvent e)
	{
	}

	final FloatingAxisPanel target;

	/**
	 * Minimum gap, in pixels, kept between the panel and each screen edge.
	 */
	private final static int detent = 4;
}
