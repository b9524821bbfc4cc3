/*
 * Holds one segment's point array, a count, a ResizeDirection style and the owning TimelineOwner,
 * with no behaviour; the array is stored as passed.
 */
package com.melletia.motion;

import java.awt.geom.Point2D;

class CurveSegment {
    int count;
    Point2D[] points;
    ResizeDirection style;
    final TimelineOwner outer;

    public CurveSegment(TimelineOwner owner, int count, Point2D[] points, ResizeDirection style) {
        outer = owner;
        this.count = count;
        this.points = points;
        this.style = style;
    }
}
