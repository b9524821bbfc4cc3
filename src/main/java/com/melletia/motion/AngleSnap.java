package com.melletia.motion;

import java.awt.geom.Point2D;

/**
 * Snaps the direction from one point to another to a multiple of 45 degrees.
 */
class AngleSnap {

	/** The point at the distance of p from anchor, in the nearest 45-degree direction. */
	static Point2D snap(Point2D anchor, Point2D p) {
		double dx = p.getX() - anchor.getX(), dy = p.getY() - anchor.getY();
		// Rounds to the nearest multiple of pi/4 and keeps the distance; 30 degrees becomes 45.
		double angle = Math.round(Math.atan2(dy, dx) / (Math.PI / 4)) * (Math.PI / 4);
		double d = Math.hypot(dx, dy);
		return new Point2D.Double(anchor.getX() + d * Math.cos(angle), anchor.getY() + d * Math.sin(angle));
	}
}
