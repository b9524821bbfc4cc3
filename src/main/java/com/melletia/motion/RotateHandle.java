/*
 * A rotation handle placed 3 pixels right of and 3 pixels above the top-right corner of its
 * shape's screen bounds. draw paints nothing, and getBounds gives a 20-by-20 hit area around the
 * handle.
 */
package com.melletia.motion;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class RotateHandle extends AnchorNode {

    public RotateHandle(Shape2 shape) {
        super(shape, new Point2D.Double(), HandleKind.ROTATE_NE);
    }

    @Override
    public Point2D getScreenLocation() {
        Rectangle2D r = view.getScreenBounds();
        return new Point2D.Double(r.getMaxX() + 3, r.getMinY() - 3);
    }

    @Override
    public void draw(Painter g, AffineTransform at) {
    }

    @Override
    public Rectangle2D getBounds() {
        // For example, a handle at (103, 7) gets a box from (100, -10) to (120, 10), lying mostly
        // to the right of and above the point.
        return new Rectangle2D.Double(getScreenLocation().getX() - 3, getScreenLocation().getY() - 17, 20, 20);
    }
}
