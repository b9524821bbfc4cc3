package com.melletia.motion;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Takes a drag ghost (DragGhostWindow.fadeOut) back to where its drag began, a share of the way on
 * each tick of the timer, then stops the timer and removes the ghost.
 */
class FadeAnimator implements ActionListener
{
	private static final int STEPS = 8;

	final DragGhostWindow ghost;
	final Timer timer;
	private int step;

	FadeAnimator(DragGhostWindow ghost, Timer timer)
	{
		this.ghost = ghost;
		this.timer = timer;
	}

	public void actionPerformed(ActionEvent e)
	{
		Point start = DragGhostWindow.startPointOf(ghost);
		Point current = DragGhostWindow.currentPointOf(ghost);
		Component component = DragGhostWindow.componentOf(ghost);
		// step is raised before the check, so ticks 1 to 7 move the ghost and tick 8 removes it.
		// left runs from 7 down to 1 and is never zero.
		step++;
		// The ghost is also removed when either point is gone or the component is no longer
		// showing.
		if (start == null || current == null || step >= STEPS || !component.isShowing())
		{
			timer.stop();
			ghost.dispose();
			return;
		}
		// the remaining way is split over the remaining steps, so the ghost arrives on the last one
		int left = STEPS - step;
		// Integer division truncates toward zero: with current x 100, start x 20 and step 1, the
		// move is -80/7 = -11, to x 89.
		Point next = new Point(current.x + (start.x - current.x) / left, current.y + (start.y - current.y) / left);
		SwingUtilities.convertPointToScreen(next, component);
		Point offset = DragGhostWindow.offsetOf(ghost);
		// The ghost's offset is subtracted so the window is placed by its corner rather than by
		// the tracked point.
		next.translate(-offset.x, -offset.y);
		ghost.moveTo(next);
	}
}
