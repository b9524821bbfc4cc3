/*
 * Editable shape that is either a polyline or a smoothed cubic-spline curve built from an array of
 * control points, each with its own move handle. The edits that set, append, insert, remove, drag
 * or translate points all end by calling updateCurve, which rebuilds curvePoints. Painting,
 * bounds, hit tests and pointAt all work on that derived curve rather than on the control points.
 * The smooth and closed flags are read from a DrawingNodeType and written back by toNodeType, so a
 * shape round-trips through that node type. Handles are recreated in full whenever the control
 * point array is replaced.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DrawingNodeType;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class SplineNode extends SelectableShape {


    /**
     * Sampled curve the shape is drawn and tested against: the control array itself, a copy with
     * the first point repeated at the end when closed, or 20 spline samples per segment when
     * smooth.
     */
    protected Point2D[] curvePoints;
    /**
     * When true, updateCurve fits cubic splines through the control points, and the closed flag is
     * not applied to the curve on that path.
     */
    protected boolean smooth;
    /**
     * When true and not smooth, the polyline gets an extra segment back to the first point, and
     * handleClick also considers the wrap-around index.
     */
    protected boolean closed;

	public SplineNode(Point2D[] pts){
        this(ShapeType2.Spline, pts);
	}

    /**
     * Starts unsmoothed, and closed keeps its default of false until it is set.
     */
    public SplineNode(ShapeType2 type, Point2D[] pts){
        super(type, pts);
        smooth = false;
    }

    public SplineNode(DrawingNodeType drawingNode){
        this(ShapeType2.Spline, drawingNode);
    }

    /**
     * Restores both flags from the stored node, then rebuilds the curve so it reflects them.
     */
    public SplineNode(ShapeType2 type, DrawingNodeType drawingNode){
        super(type, drawingNode);
        smooth = drawingNode.getSmooth();
        closed = drawingNode.getClosed();
        updateCurve();
    }

    /**
     * Keeps the caller's array as the control points, so later in-place edits such as translate
     * act on it too. One MOVE handle is made per point before the curve is rebuilt.
     */
    @Override
    public void setPoints(Point2D[] pts){
        points = pts;

        handles = new TransformHandle[points.length];
        for(int i = 0; i < points.length; ++i){
            handles[i] = new TransformHandle(this, points[i], HandleKind.MOVE);
        }

        updateCurve();
    }

    /**
     * Appends p after the last control point by copying into an array one longer. Every handle is
     * then recreated rather than one being added, so handle i stays paired with points[i].
     */
    public void addPoint(Point2D p){
        Point2D[] newpts = new Point2D[points.length + 1];
        System.arraycopy(points, 0, newpts, 0, points.length);
        newpts[points.length] = p;
        points = newpts;

        TransformHandle[] newHandles = new TransformHandle[points.length];
        for(int i = 0; i < points.length; ++i){
            newHandles[i] = new TransformHandle(this, points[i], HandleKind.MOVE);
        }
        handles = newHandles;

        updateCurve();
    }

    /**
     * Finds the dragged handle's index by identity. If the handle is not one of this shape's
     * handles, the index ends at handles.length and no snapping happens. With Shift held, the
     * mouse position is passed through AngleSnap.snap against a neighbouring control point before
     * the handle moves, and the curve is then rebuilt.
     */
    @Override
    public void dragHandle(TransformHandle h, MouseEvent e){
        double x = e.getX();
        double y = e.getY();
        boolean shift = e.isShiftDown();

        int index = 0;
        for(; index < handles.length; ++index)
            if (h == handles[index])
                break;

        if (shift && index < handles.length){
            Point2D p = new Point2D.Double(x,y);
            Point2D adjacent = null;

            //the first point snaps against its successor, the others against their predecessor
            if (index == 0)
                adjacent = points[1];
            else
                adjacent = points[index-1];

            Point2D snapped = AngleSnap.snap(adjacent,p);
            x = snapped.getX();
            y = snapped.getY();
        }

        h.moveTo(x,y);
        updateCurve();
    }

    /**
     * Returns a copy of the first control point, which serves as the shape's position, so callers
     * cannot move the point by editing the result.
     */
    @Override
    public Point2D getPosition(){
        return new Point2D.Double(points[0].getX(), points[0].getY());
    }

    /**
     * Moves the shape so its first control point lands on (x, y), shifting every point in place by
     * the same offset. For example, a first point at (10,10) with translate(15,5) gives an offset
     * of (5,-5) for all points.
     */
    @Override
    public void translate(double x, double y){

        Point2D k = getPosition();
        double xOffset = x - k.getX();
        double yOffset = y - k.getY();

        for(int i = 0; i < points.length; ++i)
            points[i].setLocation(points[i].getX() + xOffset, points[i].getY() + yOffset);

        updateCurve();
    }

    /**
     * Draws the curve as connected segments between consecutive transformed curve points, using
     * drawLine2 while selected and drawLine otherwise.
     */
    @Override
    public void paint(Painter painter, AffineTransform t){
        for(int i = 0; i < curvePoints.length-1; ++i){
            Point2D p2 = t.transform(curvePoints[i], null);
            Point2D oldP2 = t.transform(curvePoints[i+1], null);

            if (selected)
                painter.drawLine2(p2.getX(), p2.getY(), oldP2.getX(), oldP2.getY());
            else
                painter.drawLine(p2.getX(), p2.getY(), oldP2.getX(), oldP2.getY());
        }
    }

    /**
     * Box around the sampled curve rather than the control points, so a smooth curve's overshoot
     * is included; it needs at least one curve point.
     */
    @Override
    public Rectangle2D getBounds(){
        double left = curvePoints[0].getX();
        double top = curvePoints[0].getY();
        double right = curvePoints[0].getX();
        double bottom = curvePoints[0].getY();

        for (int i = 1; i < curvePoints.length; ++i){
            left = Math.min(left, curvePoints[i].getX());
            top = Math.min(top, curvePoints[i].getY());
            right = Math.max(right, curvePoints[i].getX());
            bottom = Math.max(bottom, curvePoints[i].getY());
        }

        Rectangle2D bound = new Rectangle2D.Double();
        bound.setFrameFromDiagonal(left, top, right, bottom);
        return bound;
    }



    /**
     * Rejects cheaply on the bounding box first, then checks each curve segment against the
     * rectangle.
     */
    @Override
    public boolean intersects(Rectangle2D boundary){
        if (getBounds().intersects(boundary)){
            for (int i = 0; i < curvePoints.length-1; ++i)
                if (new Line2D.Double(curvePoints[i], curvePoints[i+1]).intersects(boundary))
                    return true;
        }

        return false;
    }

    /**
     * A point hits the shape when it is less than 3 units from any curve segment.
     */
    @Override
    public boolean contains(Point2D point){
        for (int i = 0; i < curvePoints.length-1; ++i)
            if (Line2D.ptSegDist(curvePoints[i].getX(), curvePoints[i].getY(), curvePoints[i+1].getX(), curvePoints[i+1].getY(), point.getX(), point.getY()) < 3)
                return true;

        return false;
    }



    /**
     * A click on a control point's handle removes that point. Otherwise a new control point is
     * inserted at the click, but only if some curve segment lies within 100 units of it.
     */
    @Override
    public void handleClick(MouseEvent e){

        if (removeNearbyPoint(e.getPoint()))
            return;

        int closestSeg = -1;
        double closestDistance = 100.0;

        int pcount = curvePoints.length;
        Point p = e.getPoint();

        // An open curve has one fewer segment than curve points. When closed, the extra index
        // wraps back to point 0 through the modulo below.
        if (!closed)
            pcount--;

        //find the closest segment
        for (int i = 0; i < pcount; ++i){
            int i1 = i % curvePoints.length;
            int i2 = (i+1) % curvePoints.length;
            double dist = Line2D.ptSegDist(curvePoints[i1].getX(), curvePoints[i1].getY(), curvePoints[i2].getX(), curvePoints[i2].getY(), p.getX(), p.getY());

            if (dist < closestDistance){
                closestSeg = i;
                closestDistance = dist;
            }
        }

        // Walks back from the closest segment to the nearest curve point that lies within 0.1 of
        // some control point j, then inserts the click right after points[j]. A smooth curve has
        // many samples between control points, which is why the search goes backward until one
        // matches.
        if (closestSeg != -1){
            int pcount2 = points.length;
            if (!closed)
                pcount2--;

            //find the appropriate insertion point

            for (int i = closestSeg; i >= 0; --i){
                for (int j = 0; j < pcount2; ++j){
                    if (curvePoints[i].distance(points[j]) < 0.1){

                        // Example: with 4 points and j=1 the new array holds points[0..1], then
                        // the click, then points[2..3], 5 entries in all.
                        Point2D newpts[] = new Point2D[points.length+1];
                        System.arraycopy(points,0,newpts,0,(j+1));
                        System.arraycopy(points,j+1,newpts,(j+2),(points.length-j-1));
                        newpts[j+1] = new Point2D.Double(e.getX(), e.getY());
                        points = newpts;
                    
                        handles = new TransformHandle[points.length];
                        for (int k = 0; k < points.length; ++k)
                            handles[k] = new TransformHandle(this, points[k], HandleKind.MOVE);
                        updateCurve();
                        return;
                    }
                }
            }

        }
    }

    /**
     * Removes the first control point whose handle bounds contain the point, but never leaves
     * fewer than two points. It returns whether a point was removed so that handleClick can stop
     * there.
     */
    protected boolean removeNearbyPoint(Point2D point){
        if (points.length > 2){
            for(int i = 0; i < handles.length; ++i){
                if (handles[i].getBounds().contains(point)){
                    //remove
                    Point2D[] newpts = new Point2D[points.length-1];
                    // Example: removing i=1 of 4 keeps points[0] and shifts points[2..3] down into
                    // slots 1 and 2.
                    if (i > 0)
                        System.arraycopy(points,0,newpts,0,i);
                    System.arraycopy(points,i+1,newpts,i,(points.length-i-1));
                    points = newpts;
                    handles = new TransformHandle[points.length];
                    for (int k = 0; k < points.length; ++k)
                        handles[k] = new TransformHandle(this, points[k], HandleKind.MOVE);
                    updateCurve();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Rebuilds curvePoints from the control points and calls pointsChanged on both the plain and
     * the smooth path.
     */
    protected void updateCurve(){

        // Unsmoothed, the curve is the control array itself. When closed, it is a copy with the
        // first point appended so the polyline returns to its start.
        if (!smooth) {
            curvePoints = points;
            if (closed){
                curvePoints = new Point2D[points.length + 1];
                System.arraycopy(points,0,curvePoints,0,points.length);
                curvePoints[points.length] = points[0];
            }
            pointsChanged();
            return;
        }

        // Each axis is fitted separately against the point index, in float precision.
        float xi[] = new float[points.length];
        float yi[] = new float[points.length];

        for(int i = 0; i < points.length; ++i){
            xi[i] = (float)points[i].getX();
            yi[i] = (float)points[i].getY();
        }

        CubicSpline xSpline[] = CubicSpline.computeSpline(xi.length-1, xi);
        CubicSpline ySpline[] = CubicSpline.computeSpline(yi.length-1, yi);

        // Allows 20 samples per segment plus the start point; for example, 4 control points give 3
        // segments and 61 curve points. j starts at 1 so that segment ends are not sampled twice.
        float recordations = 20.0f;
        curvePoints = new Point2D[(int)(recordations*(xi.length-1))+1];

        int k = 0;

        curvePoints[k++] = new Point2D.Double(xSpline[0].evaluate(0.0f), ySpline[0].evaluate(0.0f));

        for(int i = 0; i < xSpline.length; ++i){
            for(int j = 1; j <= (int)recordations; ++j){
                float t = (float)j/recordations;
                curvePoints[k++] = new Point2D.Double(xSpline[i].evaluate(t), ySpline[i].evaluate(t));
            }
        }
        pointsChanged();
    }

    /**
     * Maps a fraction, clamped to 0..1, to a point on the curve. The inherited direction chooses
     * whether the fraction runs along x, along y, along a 45-degree diagonal or along the arc
     * length.
     */
    @Override
    public Point2D pointAt(double percentage){

        if (percentage < 0.0)
            percentage = 0.0;
        else if (percentage > 1.0)
            percentage = 1.0;

        Rectangle2D bounds_2 = getBounds();

        switch(direction){

            case NorthEast:
            case SouthEast:


                // The curve is rotated so the chosen diagonal lies along the x axis and is
                // searched there; the result is then rotated back with the inverse transform.
                double rotation = 0.0;

                if (direction == ResizeDirection.NorthEast){
                    rotation = 45.0;
                }

                else{
                    rotation = -45.0;
                }

                AffineTransform rotate = AffineTransform.getRotateInstance(Math.toRadians(rotation));
                Point2D[] rotatedPts = new Point2D[curvePoints.length];
                double left = 0.0, top = 0.0, right = 0.0, bottom = 0.0;

                for(int i = 0; i < curvePoints.length; ++i){

                    rotatedPts[i] = rotate.transform(curvePoints[i], null);
                    if (i == 0){
                        left = right = rotatedPts[0].getX();
                        top = bottom = rotatedPts[0].getY();
                    }

                    left = Math.min(left, rotatedPts[i].getX());
                    top = Math.min(top, rotatedPts[i].getY());
                    right = Math.max(right, rotatedPts[i].getX());
                    bottom = Math.max(bottom, rotatedPts[i].getY());
                }

                try {
                    rotate = rotate.createInverse();
                } catch (NoninvertibleTransformException ex) {
                    ex.printStackTrace();
                }

                bounds_2.setFrameFromDiagonal(left, top, right, bottom);
                // Example: rotated bounds starting at x=0 with width 100 and percentage 0.5 give a
                // target of 50. A segment from x=40 to x=60 then yields proportion 0.5, its
                // midpoint.
                double target = bounds_2.getMinX() + percentage * bounds_2.getWidth();

                for(int i = 0; i < rotatedPts.length-1; ++i) {

                    Point2D p1 = rotatedPts[i];
                    Point2D p2 = rotatedPts[i+1];
                    if (target >= p1.getX() && target <= p2.getX()
                            || target >= p2.getX() && target <= p1.getX()) {

                        double proportion = p2.getX() - p1.getX();
                        proportion = (target - p1.getX()) / proportion;
                        double newx = rotatedPts[i + 1].getX() * proportion + rotatedPts[i].getX() * (1.0D - proportion);
                        double newy = rotatedPts[i + 1].getY() * proportion + rotatedPts[i].getY() * (1.0D - proportion);
                        return rotate.transform(new Point2D.Double(newx, newy), null);
                    }
                }
                // If no segment spans the target, it falls back to the first control point itself,
                // not a copy.
                return points[0];

            case Horizontal:

                // Runs the same search over the unrotated curve's x range, interpolating within
                // the first segment whose x span contains the target.
                target = bounds_2.getMinX() + percentage * bounds_2.getWidth();

                for(int i = 0; i < curvePoints.length-1; ++i) {

                    Point2D p1 = curvePoints[i];
                    Point2D p2 = curvePoints[i+1];

                    if (target >= p1.getX() && target <= p2.getX()
                            || target >= p2.getX() && target <= p1.getX()) {

                        double proportion = p2.getX() - p1.getX();
                        proportion = (target - p1.getX()) / proportion;
                        double newx = curvePoints[i + 1].getX() * proportion + curvePoints[i].getX() * (1.0D - proportion);
                        double newy = curvePoints[i + 1].getY() * proportion + curvePoints[i].getY() * (1.0D - proportion);
                        return new Point2D.Double(newx, newy);
                    }
                }
                return points[0];

            case Vertical:

                // Works as Horizontal does, but measured on y.
                target = bounds_2.getMinY() + percentage * bounds_2.getHeight();

                for(int i = 0; i < curvePoints.length-1; ++i) {

                    Point2D p1 = curvePoints[i];
                    Point2D p2 = curvePoints[i+1];

                    if (target >= p1.getY() && target <= p2.getY()
                            || target >= p2.getY() && target <= p1.getY()) {

                        double proportion = p2.getY() - p1.getY();
                        proportion = (target - p1.getY()) / proportion;
                        double newx = curvePoints[i + 1].getX() * proportion + curvePoints[i].getX() * (1.0D - proportion);
                        double newy = curvePoints[i + 1].getY() * proportion + curvePoints[i].getY() * (1.0D - proportion);
                        return new Point2D.Double(newx, newy);
                    }
                }
                return points[0];

            // Surface falls through to the arc-length search below the switch.
            case Surface:
                break;

            default:
                return points[0];
        }

            //position along the curve's arc length
            double length = 0;
            // Sums the segment lengths; a curve of zero length returns null.
            for(int i = 0; i < curvePoints.length-1; ++i)
                length += curvePoints[i].distance(curvePoints[i+1]);

            if (length == 0)
                return null;

            // Example: segments of length 3 and 4 give a length of 7. A percentage of 0.5 targets
            // 3.5, which is passed in the second segment at proportion (3.5-3)/4 = 0.125.
            double target = percentage*length;
            double travelled = 0.0;

            for(int i = 0; i < curvePoints.length-1; ++i) {

                double oltrav = travelled;
                travelled += curvePoints[i].distance(curvePoints[i+1]);

                if (travelled >= target){
                    double proportion = (target-oltrav) / (travelled-oltrav);
                    double newx = curvePoints[i+1].getX()*proportion + curvePoints[i].getX()*(1-proportion);
                    double newy = curvePoints[i+1].getY()*proportion + curvePoints[i].getY()*(1-proportion);
                    return new Point2D.Double(newx, newy);
                }
            }

        return points[0];
    }

    /**
     * Rebuilds the curve only when the flag actually changes.
     */
    public void setSmooth(boolean sm){
        if (smooth != sm){
            smooth = sm;
            updateCurve();
        }
    }

    /**
     * Only stores the flag; curvePoints reflect it after the next updateCurve, such as one
     * triggered by any point edit.
     */
    public void setClosed(boolean c) {
        closed = c;
    }

    /**
     * Adds the two flags to the node built by the superclass, matching what the DrawingNodeType
     * constructor reads back.
     */
    @Override
    public DrawingNodeType toNodeType(){
        DrawingNodeType drawingNode = super.toNodeType();
        drawingNode.setSmooth(smooth);
        drawingNode.setClosed(closed);

        return drawingNode;
    }

}
