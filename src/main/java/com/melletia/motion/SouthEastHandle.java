package com.melletia.motion;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Handle at the south-east corner of the shape that draws nothing.
 *
 */
public class SouthEastHandle extends AnchorNode {
    /** 
     * @param shape shape being edited
     */
    public SouthEastHandle(Shape2 shape) {
        super(shape, new Point2D.Double(), HandleKind.ROTATE_SE);
    }

    /**
     * Declare the bounds.
     */
    @Override
    public Rectangle2D getBounds() {
        Rectangle2D r = new Rectangle2D.Double(getScreenLocation().getX() - 3,
                getScreenLocation().getY() - 3, 20, 20);
        return r;
    }

    /**
     * Approximate location of the handle, in order to give feedback to the user.
     */
    @Override
    public Point2D getScreenLocation() {
        Rectangle2D b = view.getScreenBounds();
        return new Point2D.Double(b.getMaxX() + 3, b.getMaxY() + 3);
    }

    /**
     * Do not draw anything.
     */
    @Override
    public void draw(Painter painter, AffineTransform tx) {
        // Draw nothing
    }

}
