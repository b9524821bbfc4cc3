package com.melletia.motion;

import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;

/**
 * The drawing area of an editor (ActionController): the selected points and tracks, and the point
 * a drag has reached (with Alt the drag is free, else it keeps to the track).
 */
@SuppressWarnings("serial")
class TimelineCanvas extends JComponent
{
	final ActionController owner;
	/**
	 * Point2D hashes by its coordinates, so a point changed while in the set can no longer be
	 * found or removed.
	 */
	final Set<Point2D> selectedPoints = new HashSet<Point2D>();
	final Set<Integer> selectedTracks = new HashSet<Integer>();
	Point dragPoint;
	boolean freeDrag;

	TimelineCanvas(ActionController owner)
	{
		this.owner = owner;
	}

	void refresh()
	{
		repaint();
	}

	void dragTo(Point p, boolean free)
	{
		// Copied, so later changes to the caller's Point do not move the drag point.
		dragPoint = new Point(p);
		freeDrag = free;
		repaint();
	}
}
