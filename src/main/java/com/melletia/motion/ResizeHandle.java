/*
 * Works out where a resize handle sits from the shape's current screen bounds and the inherited
 * mode each time it is asked, so the point given to the constructor is never used for placement.
 */
package com.melletia.motion;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Handle on a side or corner of the shape's bounds that resizes the shape.
 */
public class ResizeHandle extends AnchorNode {

	public ResizeHandle(Shape2 shape, HandleKind kind) {
		super(shape, new Point2D.Double(), kind);
	}

	@Override
	public Point2D getScreenLocation() {
		Rectangle2D r = view.getScreenBounds();
		double x = r.getCenterX(), y = r.getCenterY();
		// Example: bounds from (10,20) to (50,60) put RESIZE_NE at (50,20) and RESIZE_E at
		// (50,40); any other mode stays at the centre (30,40).
		switch (mode) {
		case RESIZE_N:  y = r.getMinY(); break;
		case RESIZE_S:  y = r.getMaxY(); break;
		case RESIZE_E:  x = r.getMaxX(); break;
		case RESIZE_W:  x = r.getMinX(); break;
		case RESIZE_NE: x = r.getMaxX(); y = r.getMinY(); break;
		case RESIZE_NW: x = r.getMinX(); y = r.getMinY(); break;
		case RESIZE_SE: x = r.getMaxX(); y = r.getMaxY(); break;
		case RESIZE_SW: x = r.getMinX(); y = r.getMaxY(); break;
		default: break;
		}
		return new Point2D.Double(x, y);
	}
}
