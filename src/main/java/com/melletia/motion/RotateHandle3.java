/*
 * Places an invisible rotation handle 3 pixels up and left of the shape's north-west screen
 * corner, recomputed from the bounds on every call.
 */
package com.melletia.motion;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Rotation handle just outside the north-west corner of the shape; draws nothing.
 */
public class RotateHandle3 extends AnchorNode {
    public RotateHandle3(Shape2 shape) {
        super(shape, new Point2D.Double(), HandleKind.ROTATE_NW);
    }

    @Override
    public Point2D getScreenLocation() {
        Rectangle2D r = view.getScreenBounds();
        return new Point2D.Double(r.getMinX() - 3, r.getMinY() - 3);
    }

    @Override
    public Rectangle2D getBounds() {
        return new Rectangle2D.Double(
                getScreenLocation().getX() - 17,
                getScreenLocation().getY() - 17,
                20,
                20);
    }

    @Override
    public void draw(Painter g, AffineTransform at) {
    }
}
