/*
 * Task that scales a clicked preview point by the given factor, rounds it to whole pixels and asks
 * the camera to focus there.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.geom.Point2D;

class PointClickTask extends Task {

	PointClickTask(PreviewSelectionPanel panel, Point2D point, double scale1,
			Camera cam) {
		owner = panel;
		clickPoint = point;
		scale = scale1;
		target = cam;
	}

	@Override
	public void execute() {
		// Example: point (60, 45) with scale 5 becomes (300, 225); rounding happens after scaling.
		Point p = new Point((int) Math.round(clickPoint.getX() * scale), 
				(int)Math.round(clickPoint.getY() * scale));
		target.focusAt(p);
	}
	
	/*
	 * width scaling factor
	 */
	final double scale;

	/*
	 * clicked point
	 */
	final Point2D clickPoint;
	
	/*
	 * panel and camera
	 */
	final PreviewSelectionPanel owner;
	final Camera target;
}
