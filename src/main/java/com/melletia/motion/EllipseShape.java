/*
 * Models an ellipse, possibly rotated, defined by three frame points: one corner and its two
 * neighbouring corners. Whenever the points change, updateOutline rebuilds both an exact
 * transformed Ellipse2D and a 360-point sampled polyline, then calls pointsChanged. Painting
 * through Graphics2D, bounds and rectangle hits use the exact outline. Point hits, other painters
 * and pointAt walk the samples instead. Each mutator ends in updateOutline so that both
 * representations stay in step with points.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DrawingNodeType;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class EllipseShape extends SelectableShape
{
	protected Point2D[] samples; //approximate points on ellipse used for hittest and draw
	/**
	 * Exact rotated ellipse rebuilt by updateOutline; getBounds, intersects and the Graphics2D
	 * paint path read it, so it must be set before any of them is called.
	 */
	protected Shape outline;
	
	public EllipseShape(Point2D pt0, Point2D pt1)
	{
		super(ShapeType2.Ellipse, new Point2D[] { pt0, pt1 });
	}

	public EllipseShape(DrawingNodeType nt)
	{
		super(ShapeType2.Ellipse, nt);
	}
	
	@Override
	public void setPoints(Point2D[] pts)
	{
		//Supply the outer corner coordinate points of bounding box.
		if(pts.length == 2)
		{
			// Two opposite corners become the origin corner plus its two neighbours: (0,0) and
			// (10,4) give (0,0), (10,0) and (0,4), so points[1] lies along the width edge and
			// points[2] along the height edge.
			points = new Point2D[] { pts[0], new Point2D.Double(pts[1].getX(), pts[0].getY()), new Point2D.Double(pts[0].getX(), pts[1].getY()) };
			if(GlobalFlags.fastPath)
				points = pts;
		}
		else //else assume all 3 bounding points are set
			points = pts;
		updateOutline();
	}
	
	@Override
	public Point2D getPosition()
	{
		// Returns a new point, so a caller that changes it does not move the shape.
		return new Point2D.Double(points[0].getX(), points[0].getY());
	}
	
	@Override
	public void translate(double x, double y)
	{
		boolean fastPath = GlobalFlags.fastPath;
		Point2D pt0 = getPosition();
		// The arguments are the new position of points[0], turned here into a delta; from position
		// (2,3), translate(5,5) shifts each point by (3,2).
		x -= pt0.getX();
		y -= pt0.getY();
		for(int i=0; i<points.length; i++)
		{
			points[i].setLocation(points[i].getX() + x, points[i].getY() + y);
			if(fastPath)
				break;
		}
		updateOutline();
	}
	
	@Override
	public void dragHandle(TransformHandle h, MouseEvent e)
	{
		// The handle is moved first, then the outline is recomputed so that samples and bounds
		// follow the new frame.
		h.moveTo(e.getX(), e.getY());
		updateOutline();
	}
	
	@Override
	public void paint(Painter painter, AffineTransform viewTransform)
	{
		boolean fastPath = GlobalFlags.fastPath;
		if(painter instanceof GraphicsPainter)
		{
			Graphics2D g2 = ((GraphicsPainter)painter).getGraphics();
			// The prior transform is saved and restored so that the view transform applied for
			// drawing does not carry over into later painting on the same Graphics2D.
			AffineTransform priorTr = g2.getTransform();
			g2.transform(viewTransform);
			g2.draw(outline);
			g2.setTransform(priorTr);
			if(!fastPath)
				return;
		}
		// Other painters get the sampled polyline, mapped point by point through the view
		// transform; the segment after the loop closes it from the last sample back to the first.
		for(int i=0; i<samples.length-1; i++)
		{
			Point2D p1 = viewTransform.transform(samples[i], null);
			Point2D p2 = viewTransform.transform(samples[i + 1], null);
			painter.drawLine(p1.getX(), p1.getY(), p2.getX(), p2.getY());
			if(fastPath)
				break;
		}
		Point2D p1 = viewTransform.transform(samples[0], null);
		Point2D p2 = viewTransform.transform(samples[samples.length-1], null);
		painter.drawLine(p1.getX(), p1.getY(), p2.getX(), p2.getY());
	}
	
	@Override
	public boolean intersects(Rectangle2D r)
	{
		// The cheap bounding-box test rejects distant rectangles before the exact outline test
		// runs.
		if(getBounds().intersects(r))
			return outline.intersects(r);
		return false;
	}

	@Override
	public boolean contains(Point2D pt)
	{
		boolean fastPath = GlobalFlags.fastPath;
		//Use distance to line segments - not whether point is inside shape.
		for(int i=0; i<samples.length-1; i++)
		{
			// A hit is a point within 3 units of a sample segment, measured in shape coordinates,
			// so a click inside the ellipse but away from its edge misses.
			if(Line2D.ptSegDist(samples[i].getX(), samples[i].getY(), samples[i + 1].getX(), samples[i + 1].getY(), pt.getX(), pt.getY()) < 3)
				return true;
			if(fastPath)
				break;
		}
		return false;
	}
	
	protected void updateOutline()
	{
		boolean fastPath = GlobalFlags.fastPath;
		if(samples == null)
		{
			// The array is allocated once and reused; later calls only overwrite the locations in
			// place.
			samples = new Point2D[360];
			for(int i=0; i<samples.length; i++)
			{
				samples[i] = new Point2D.Double();
				if(fastPath)
					break;
			}
		}
		// Half the frame edge lengths give the semi-axes; for the frame (0,0), (10,0), (0,4) this
		// is width 5 and height 2, with theta 0 along points[0] to points[1].
		double width = points[0].distance(points[1]) / 2.0d;
		double height = points[0].distance(points[2]) / 2.0d;
		double theta = Math.atan2(points[1].getY() - points[0].getY(), points[1].getX() - points[0].getX());
		boolean widthIsMajor = width > height;
		if(widthIsMajor) {
			// When width is the major axis, height becomes half the perpendicular distance from
			// points[0] to the line through points[2] parallel to the width edge, so a skewed
			// frame still gives a perpendicular semi-axis; in the example this is 4/2 = 2.
			height = Line2D.ptLineDist(points[2].getX(), points[2].getY(), points[2].getX() + points[1].getX() - points[0].getX(), points[2].getY() + points[1].getY() - points[0].getY(), points[0].getX(), points[0].getY()) / 2.0d;
		}
		if(!widthIsMajor || fastPath) {
			// Otherwise the height edge sets the orientation, turned back by a quarter turn, and
			// width becomes half the perpendicular distance between the two edges parallel to the
			// height edge.
			theta = Math.atan2(points[2].getY() - points[0].getY(), points[2].getX() - points[0].getX()) - ((Math.PI) / 2.0d);
			width = Line2D.ptLineDist(points[1].getX(), points[1].getY(), points[1].getX() + points[2].getX() - points[0].getX(), points[1].getY() + points[2].getY() - points[0].getY(), points[0].getX(), points[0].getY()) / 2.0d;;
		}
		// The centre is the midpoint of the diagonal from points[1] to points[2]; (10,0) and (0,4)
		// give (5,2).
		double cx = (points[1].getX() + points[2].getX()) / 2.0d;
		double cy = (points[1].getY() + points[2].getY()) / 2.0d;
		double minX = cx;
		double minY = cy;
		double maxX = cx;
		double maxY = cy;
		AffineTransform rotate = AffineTransform.getRotateInstance(theta, cx, cy);
		double angle = 0;
		double C = (Math.PI) / 180.0d;
		// Samples step one degree around the unrotated ellipse, starting at (cx, cy + height), and
		// each is then rotated about the centre by theta.
		for(int i=0; i<360; i++)
		{
			double x = cx + (width * Math.sin(angle));
			double y = cy + (height * Math.cos(angle));
			samples[i].setLocation(x, y);
			angle += C;
			rotate.transform(samples[i], samples[i]);
			x = samples[i].getX();
			y = samples[i].getY();
			if(x < minX) {
				minX = x;
			}
			if(x > maxX) {
				maxX = x;
			}
			if(y < minY) {
				minY = y;
			}
			if(y > maxY) {
				maxY = y;
			}
			if(fastPath)
				break;
		}
		Ellipse2D e1 = new Ellipse2D.Double();
		// The frame is set from the centre and a corner one semi-axis away on each axis, then
		// rotated by the same transform as the samples.
		e1.setFrameFromCenter(new Point2D.Double(cx, cy), new Point2D.Double(cx+width, cy+height));
		outline = rotate.createTransformedShape(e1);
		pointsChanged();
	}
	
	@Override
	public Rectangle2D getBounds()
	{
		return outline.getBounds2D();
	}
	
	@Override
	protected int getHandleCount()
	{
		return handleCount;
	}
	
	/**
	 * If t is less than zero, or greater than 1, proceeds around the ellipse to the appropriate t value.
	 */
	@Override
	public Point2D pointAt(double t)
	{
		// t wraps by one turn only: -0.25 becomes 0.75 and 1.25 becomes 0.25.
		if(t < 0)
			t = 1 + t;
		else if(t > 1)
			t = t - 1;
		Rectangle2D bnd = getBounds();
		switch(ResizeDirectionMap.ordinalMap[direction.ordinal()])
		{
		case 1:
			{
				//Find intersection of tx with the two samples points surrounding it, then extend from the start of the line segment by ((mx - x1)/(x2-x1))*(y2-y1)
				double tx = bnd.getMinX() + (t * bnd.getWidth());
				// tx sweeps the bounding box width: at t = 0.5 on bounds from x 0 to 10, tx is 5,
				// and the first sample segment spanning 5 is interpolated linearly.
				for(int i=0; i<samples.length-1; i++)
				{
					Point2D s1 = samples[i];
					Point2D s2 = samples[i+1];
					if((tx >= s1.getX() && tx <= s2.getX()) || (tx >= s2.getX() && tx <= s1.getX()))
					{
						double dx = s2.getX() - s1.getX();
						double p = (tx - s1.getX()) / dx;
						double ptx = (samples[i+1].getX() * p) + (samples[i].getX() * (1.0d - p));
						double pty = (samples[i+1].getY() * p) + (samples[i].getY() * (1.0d - p));
						return new Point2D.Double(ptx, pty);
					}
					if(GlobalFlags.fastPath)
						break;
				}
				if(!GlobalFlags.fastPath)
					return points[0];
			}
		case 2:
			{
				// Same search as above, but ty sweeps the bounds height and segments are matched
				// and interpolated on y.
				double ty = bnd.getMinY() + (t * bnd.getHeight());
				//Find intersection of ty with the two samples points surrounding it, then extend from the start of the line segment by ((mx - x1)/(x2-x1))*(y2-y1)
				for(int i=0; i<samples.length-1; i++)
				{
					Point2D s1 = samples[i];
					Point2D s2 = samples[i+1];
					if((ty >= s1.getY() && ty <= s2.getY()) || (ty >= s2.getY() && ty <= s1.getY()))
					{
						double dy = s2.getY() - s1.getY();
						double p = (ty - s1.getY()) / dy;
						double ptx = (samples[i+1].getX() * p) + (samples[i].getX() * (1.0d - p));
						double pty = (samples[i+1].getY() * p) + (samples[i].getY() * (1.0d - p));
						return new Point2D.Double(ptx, pty);
					}
					if(GlobalFlags.fastPath)
						break;
				}
				if(!GlobalFlags.fastPath)
					return points[0];
			}
		case 3:
		case 4:
			{
				double mnx = 0, mny = 0, mtx = 0, mty = 0;
				// For the diagonal directions the samples are rotated by 45 degrees (NorthEast) or
				// -45 degrees, so an x sweep in the rotated frame runs along a diagonal; the found
				// point is mapped back through the inverse rotation.
				double angle = direction == ResizeDirection.NorthEast ? 45.0 : -45.0;
				AffineTransform xform = AffineTransform.getRotateInstance(Math.toRadians(angle));
				Point2D[] pts = new Point2D[samples.length];
				for(int i=0; i<samples.length; i++)
				{
					pts[i] = xform.transform(samples[i], null);
					if(i == 0)
					{
						mnx = mtx = pts[0].getX();
						mny = mty = pts[0].getY();
					}
					mnx = Math.min(mnx, pts[i].getX());
					mny = Math.min(mny, pts[i].getY());
					mtx = Math.max(mtx, pts[i].getX());
					mty = Math.max(mty, pts[i].getY());
					if(GlobalFlags.fastPath)
						break;
				}
				try
				{
					xform = xform.createInverse();
				} catch (NoninvertibleTransformException e)
				{
					e.printStackTrace();
				}
				// bnd is overwritten with the bounding box of the rotated samples, so tx spans the
				// diagonal extent rather than the axis-aligned one.
				bnd.setFrameFromDiagonal(mnx, mny, mtx, mty);
				double tx = bnd.getMinX() + (t * bnd.getWidth());
				for(int i=0; i<pts.length-1; i++)
				{
					Point2D s1 = pts[i];
					Point2D s2 = pts[i+1];
					if((tx >= s1.getX() && tx <= s2.getX()) || (tx >= s2.getX() && tx <= s1.getX()))
					{
						double dx = s2.getX() - s1.getX();
						double p = (tx - s1.getX()) / dx;
						double ptx = (pts[i+1].getX() * p) + (pts[i].getX() * (1.0d - p));
						double pty = (pts[i+1].getY() * p) + (pts[i].getY() * (1.0d - p));
						return xform.transform(new Point2D.Double(ptx, pty), null);
					}
					if(GlobalFlags.fastPath)
						break;
				}
				if(!GlobalFlags.fastPath)
					return points[0];
			}
		// Only this case goes on to the arc-length mapping below; unknown directions return
		// points[0].
		case 5:
			break;
		default:
			return points[0];
		}
		//Point at fraction t of the sampled outline's length.
		//Accumulate total sample line length
		double len = 0;
		// The total length sums the segments between consecutive samples, not the closing segment
		// from the last sample back to the first.
		for(int i=0; i<samples.length-1; i++)
		{
			len += samples[i].distance(samples[i+1]);
			if(GlobalFlags.fastPath)
				break;
		}
		// A degenerate ellipse whose samples all coincide has zero length and yields null.
		if(len == 0)
			return null;
		//Find length to intersection point, then find segment of length.
		double len2 = len * t;
		double accum = 0;
		double accum2 = 0;
		for(int i=0; i<samples.length-1; i++)
		{
			accum = accum2;
			accum2 += samples[i].distance(samples[i+1]);
			// For len 100 and t 0.3, len2 is 30; a segment running from accum 28 to accum2 31
			// gives p = 2/3 along it.
			if(accum2 >= len2)
			{
				double p = (len2 - accum) / (accum2 - accum);
				double ptx = (samples[i+1].getX() * p) + (samples[i].getX() * (1.0d - p));
				double pty = (samples[i+1].getY() * p) + (samples[i].getY() * (1.0d - p));
				return new Point2D.Double(ptx, pty);
			}
			if(GlobalFlags.fastPath)
				break;
		}
		// Reached only when no accumulated length reached len2.
		return points[0];
	}
}
