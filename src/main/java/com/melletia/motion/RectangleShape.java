/*
 * A rectangle that also acts as a transform frame around a selection of other shapes. setPoints
 * normalises the two corners and builds the handles. setSelection pads the union of the selected
 * shapes' bounds, records their points and handle locations, and fixes originalPoints as the
 * reference frame. dragHandle then moves corners or computes a rotation and re-maps every selected
 * shape from those records. originalPoints and bounds are created only in setPoints, so it must
 * run before setSelection, dragHandle or draw.
 */
package com.melletia.motion;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RectangleShape extends Shape2 {

	/**
	 * Corners of the padded frame as they were when setSelection ran; dragHandle divides the
	 * current frame size by their size to get the scale factors.
	 */
	protected Point2D [] originalPoints;
	protected Rectangle2D bounds;
	/**
	 * Bounds captured on MOUSE_PRESSED; later drag events take the aspect ratio and the Alt mirror
	 * centre from it.
	 */
	protected Rectangle2D startBounds;
	protected DrawingMouseHandler editor;
	
	protected List<Shape2> selection;
	/**
	 * Copies of each selected shape's points taken in setSelection; every drag maps from these, so
	 * successive drag events do not compound.
	 */
	protected Map<Shape2, Point2D []> startPoints;
	/**
	 * Copies of each selected shape's handle screen locations, stored only for shapes whose
	 * handles are non-null.
	 */
	protected Map<Shape2, Point2D []> startHandlePoints;	
	/**
	 * Radians last applied to the selection; setSelection resets it to 0, and draw shows a rotated
	 * outline only when it is non-zero.
	 */
	protected double rotation;

	static final int [] snapAngles = { };

	public RectangleShape (DrawingMouseHandler editor, Point2D start, Point2D end) {
		super(ShapeType2.Rectangle, new Point2D [] { start, end });
		this.editor = editor;
		color = new Color(128,128,128);
		stroke = new BasicStroke(0.5f);
		startPoints = new HashMap<Shape2, Point2D []>();
		startHandlePoints = new HashMap<Shape2, Point2D []>();
		rotation = 0.0;
		startBounds = new Rectangle2D.Double();
	}

	@Override
	public void setPoints(Point2D[] points) {
		// An array that does not hold exactly two corners is ignored and the previous state is
		// kept.
		if (points.length != 2) { return; }
		this.points = points;
		// New reference corners start at the origin; setSelection later gives them real values.
		this.originalPoints = new Point2D[2];
		for (int i = 0; i < originalPoints.length; i++) {
			originalPoints[i] = new Point2D.Double();
		}
		bounds = new Rectangle2D.Double();
		// Normalises the corners so points[0] is the minimum and points[1] the maximum: (10,40)
		// and (30,5) become (10,5) and (30,40). The passed-in Point2D objects are changed in
		// place.
		bounds.setFrameFromDiagonal(points[0], points[1]);
		points[0].setLocation(bounds.getMinX(), bounds.getMinY());
		points[1].setLocation(bounds.getMaxX(), bounds.getMaxY());
		handles = new TransformHandle [] {
			new ResizeHandle(this, HandleKind.RESIZE_N),
			new ResizeHandle(this, HandleKind.RESIZE_S),
			new ResizeHandle(this, HandleKind.RESIZE_W),
			new ResizeHandle(this, HandleKind.RESIZE_E),
			new ResizeHandle(this, HandleKind.RESIZE_NE),
			new ResizeHandle(this, HandleKind.RESIZE_NW),
			new ResizeHandle(this, HandleKind.RESIZE_SE),
			new ResizeHandle(this, HandleKind.RESIZE_SW),
			new RotateHandle(this),
			new RotateHandle2(this),
			new SouthEastHandle(this),
			new RotateHandle3(this)
		};
	}

	@Override
	public Point2D getPosition() {
		return new Point2D.Double(bounds.getCenterX(), bounds.getCenterY());
	}

	@Override
	public void translate(double x, double y) {
		Point2D center = getPosition();
		// Moves the rectangle so its centre lands on (x,y) rather than by (x,y): centre (20,20)
		// with translate(50,30) shifts by (30,10). Only bounds changes; points is left as it was.
		double pdx = x - center.getX(), pdy = y - center.getY();
		bounds.setFrameFromDiagonal(bounds.getMinX()+pdx, bounds.getMinY()+pdy,
				bounds.getMaxX()+pdx, bounds.getMaxY()+pdy);
	}

	@Override
	public void draw(Painter g, AffineTransform transform) {
		g.setAntialiasing(false);
		g.setColor(color);
		g.setLineWidth(this.stroke.getLineWidth());
		// Only two corners are mapped and the frame is rebuilt from them, so this box stays
		// axis-aligned under the view transform.
		Point2D p1 = transform.transform(new Point2D.Double(bounds.getMinX(), bounds.getMinY()), null);
		Point2D p2 = transform.transform(new Point2D.Double(bounds.getMaxX(), bounds.getMaxY()), null);
		Rectangle2D r2 = new Rectangle2D.Double();
		r2.setFrameFromDiagonal(p1, p2);
		g.drawRect(r2);
		if (rotation != 0) {
			g.setAntialiasing(true);
			// Corners are rotated about the bounds centre in shape space first and only then
			// mapped to the view.
			AffineTransform r = AffineTransform.getRotateInstance(rotation, bounds.getCenterX(), bounds.getCenterY());
			Point2D rp1 = r.transform(new Point2D.Double(bounds.getMinX(), bounds.getMinY()), null);
			Point2D rp2 = r.transform(new Point2D.Double(bounds.getMaxX(), bounds.getMinY()), null);
			Point2D rp3 = r.transform(new Point2D.Double(bounds.getMaxX(), bounds.getMaxY()), null);
			Point2D rp4 = r.transform(new Point2D.Double(bounds.getMinX(), bounds.getMaxY()), null);
			transform.transform(rp1, rp1);
			transform.transform(rp2, rp2);
			transform.transform(rp3, rp3);
			transform.transform(rp4, rp4);
			g.drawLine(rp1.getX(), rp1.getY(), rp2.getX(), rp2.getY());
			g.drawLine(rp2.getX(), rp2.getY(), rp3.getX(), rp3.getY());
			g.drawLine(rp3.getX(), rp3.getY(), rp4.getX(), rp4.getY());
			g.drawLine(rp4.getX(), rp4.getY(), rp1.getX(), rp1.getY());
		}
		if (handlesVisible) {
			g.setAntialiasing(false);
			TransformHandle [] handles = getHandles();
			if (handles != null) {
				for (TransformHandle h : handles) { h.draw(g, transform); }
			}
		}
	}

	@Override
	public Rectangle2D getBounds() {
		return bounds.getBounds2D();
	}

	@Override
	public boolean contains(Point2D p) {
		return bounds.contains(p);
	}

	@Override
	public void dragHandle(TransformHandle handle, MouseEvent e) {
		// Event coordinates are used as they are, in the same space as points and bounds.
		double  x = e.getX(),
				y = e.getY();
		boolean shiftDown = e.isShiftDown();
		boolean altDown   = e.isAltDown();
		boolean rotating = false;
		double rotation = 0;
		double xScaler = 1, yScaler = 1;
		if (e.getID() == MouseEvent.MOUSE_PRESSED) { startBounds.setFrame(getBounds()); }
		// Both ratios stay 1 when the start width or height is zero, which avoids dividing by
		// zero; a 200x100 start gives xScaler 2 and yScaler 0.5.
		if (startBounds.getHeight() != 0 && startBounds.getWidth() != 0) {
			xScaler = startBounds.getWidth() / startBounds.getHeight();
			yScaler = startBounds.getHeight() / startBounds.getWidth();
		}
		// Shift keeps the aspect ratio of the start bounds; Alt mirrors the opposite side about the start center
		switch (handle.getMode()) {
		// The left x is kept. With Shift, the width becomes the new height times xScaler, centred
		// on the current centre.
		case RESIZE_N:
			x = points[0].getX();
			if (shiftDown) {
				double w = Math.abs(y - points[1].getY())*xScaler;
				x = bounds.getCenterX()-w/2.0;
				points[1].setLocation(bounds.getCenterX()+w/2.0, points[1].getY());
			}
			points[0].setLocation(x, y);
			if (altDown) {
				points[1].setLocation(points[1].getX(), startBounds.getCenterY()+(startBounds.getCenterY() - y));
			}
			break;
		case RESIZE_S:
			x = points[1].getX();
			if (shiftDown) {
				double w = Math.abs(y - points[0].getY())*xScaler;
				x = bounds.getCenterX()+w/2.0;
				points[0].setLocation(bounds.getCenterX()-w/2.0, points[0].getY());
			}
			points[1].setLocation(x, y);
			if (altDown) {
				points[0].setLocation(points[0].getX(), startBounds.getCenterY()+(startBounds.getCenterY() - y));
			}
			break;
		case RESIZE_E:
			y = points[1].getY();
			if (shiftDown) {
				double h = Math.abs(x - points[0].getX())*yScaler;
				y = bounds.getCenterY()+h/2.0;
				points[0].setLocation(points[0].getX(), bounds.getCenterY()-h/2.0);
			}
			points[1].setLocation(x, y);
			if (altDown) {
				points[0].setLocation(startBounds.getCenterX()+(startBounds.getCenterX() - x), points[0].getY());
			}
			break;
		case RESIZE_W:
			y = points[0].getY();
			if (shiftDown) {
				double h = Math.abs(x - points[1].getX())*yScaler;
				y = bounds.getCenterY()-h/2.0;
				points[1].setLocation(points[1].getX(), bounds.getCenterY()+h/2.0);
			}
			points[0].setLocation(x, y);
			if (altDown) {
				points[1].setLocation(startBounds.getCenterX()+(startBounds.getCenterX() - x), points[1].getY());
			}
			break;
		case RESIZE_NW:
			if (shiftDown) {
				double w = x - points[1].getX();
				double h = y - points[1].getY();
				// Shift keeps the axis with the larger aspect-weighted move and derives the other.
				// With a 200x100 start, w=-60 and h=-10 give 120 against 5, so h becomes -30,
				// which keeps 2:1. The signs point up and left from the bottom-right corner.
				if (Math.abs(w * xScaler) > Math.abs(h * yScaler)) {
					h = -(Math.abs(w) * yScaler);
				} else {
					w = -(Math.abs(h) * xScaler);
				}
				x = points[1].getX() + w;
				y = points[1].getY() + h;
			}
			points[0].setLocation(x, y);
			if (altDown) {
				points[1].setLocation(startBounds.getCenterX()+(startBounds.getCenterX() - x),
						startBounds.getCenterY()+(startBounds.getCenterY() - y));
				break;
			}
			break;
		case RESIZE_NE:
			if (shiftDown) {
				double w = x - points[0].getX();
				double h = y - points[1].getY();
				if (Math.abs(w * xScaler) > Math.abs(h * yScaler)) {
					h = -(Math.abs(w) * yScaler);
				} else {
					w = Math.abs(h) * xScaler;
				}
				x = points[0].getX() + w;
				y = points[1].getY() + h;
			}
			// With Alt both corners move, mirroring the new left x and bottom y about the start
			// centre; otherwise only the top of points[0] and the right of points[1] change.
			if (altDown) {
				points[0].setLocation(startBounds.getCenterX()+(startBounds.getCenterX() - x), y);
				points[1].setLocation(x, startBounds.getCenterY()+(startBounds.getCenterY() - y));
				break;
			}
			points[0].setLocation(points[0].getX(), y);
			points[1].setLocation(x, points[1].getY());
			break;
		case RESIZE_SW:
			if (shiftDown) {
				double w = x - points[1].getX();
				double h = y - points[0].getY();
				if (Math.abs(w * xScaler) > Math.abs(h * yScaler)) {
					h = Math.abs(w) * yScaler;
				} else {
					w = -(Math.abs(h) * xScaler);
				}
				x = points[1].getX() + w;
				y = points[0].getY() + h;
			}
			if (altDown) {
				points[0].setLocation(x, startBounds.getCenterY()+(startBounds.getCenterY() - y));
				points[1].setLocation(startBounds.getCenterX()+(startBounds.getCenterX() - x), y);
				break;
			}
			points[0].setLocation(x, points[0].getY());
			points[1].setLocation(points[1].getX(), y);
			break;
		case RESIZE_SE:
			if (shiftDown) {
				double w = x - points[0].getX();
				double h = y - points[0].getY();
				if (Math.abs(w * xScaler) > Math.abs(h * yScaler)) {
					h = Math.abs(w) * yScaler;
				} else {
					w = Math.abs(h) * xScaler;
				}
				x = points[0].getX() + w;
				y = points[0].getY() + h;
			}
			points[1].setLocation(x, y);
			if (altDown) {
				points[0].setLocation(startBounds.getCenterX()+(startBounds.getCenterX() - x),
						startBounds.getCenterY()+(startBounds.getCenterY() - y));
			}
			break;
		case ROTATE_SE:
			rotating = true;
			// The pointer angle about the centre minus the corner's resting direction, so a press
			// exactly on the SE corner gives 0. For a square, a pointer straight to the right
			// gives 0 - π/4 = -π/4.
			rotation = Math.atan2(y-bounds.getCenterY(), x-bounds.getCenterX()) -
				Math.atan2(bounds.getHeight()/2.0, bounds.getWidth()/2.0);
			break;
		case ROTATE_SW:
			rotating = true;
			rotation = Math.atan2(y-bounds.getCenterY(), x-bounds.getCenterX()) -
				Math.atan2(bounds.getHeight()/2.0, bounds.getWidth()/-2.0);
			break;
		case ROTATE_NE:
			rotating = true;
			rotation = Math.atan2(y-bounds.getCenterY(), x-bounds.getCenterX()) -
				Math.atan2(bounds.getHeight()/-2.0, bounds.getWidth()/2.0);
			break;
		case ROTATE_NW:
			rotating = true;
			rotation = Math.atan2(y-bounds.getCenterY(), x-bounds.getCenterX()) -
				Math.atan2(bounds.getHeight()/-2.0, bounds.getWidth()/-2.0);
			break;
		}
		if (rotating) {
			// The cursor is picked from the pointer direction in whole degrees and is replaced
			// only when it differs from the current one.
			int angle = (int)Math.toDegrees(Math.atan2(y-bounds.getCenterY(), x-bounds.getCenterX()));
			Cursor cursor = TransformHandle.getCursorForAngle(angle, editor.constrainAspect, editor.snapToGrid);
			if (cursor != editor.getCursor()) { editor.setCursor(cursor); }
		}
		// setFrameFromDiagonal orders the coordinates itself, so bounds stays valid even if a drag
		// has crossed points[0] past points[1].
		bounds.setFrameFromDiagonal(points[0], points[1]);
		// Current frame size over the frame size at selection time: a frame 120 wide now against
		// 100 originally gives 1.2.
		double xScale = (points[1].getX() - points[0].getX()) / (originalPoints[1].getX() - originalPoints[0].getX()),
			   yScale = (points[1].getY() - points[0].getY()) / (originalPoints[1].getY() - originalPoints[0].getY());
		if (selection != null) {
			AffineTransform rotationTransform = null;
			if (rotating) {
				// Shift snaps the angle. The angle is kept in this.rotation only when a selection
				// exists.
				if (shiftDown) { rotation = snapToAngle(rotation); }
				this.rotation = rotation;
				rotationTransform = AffineTransform.getRotateInstance(rotation, bounds.getCenterX(), bounds.getCenterY());
			}
			for (Shape2 shape : selection) {
				Point2D [] startPoints = this.startPoints.get(shape);
				Point2D [] points      = shape.getPoints();
				for (int i = 0; i < points.length; i++) {
					if (rotating) {
						// Rotation maps from the recorded start points, so the angle is absolute
						// with respect to the pose at setSelection, not added step by step.
						rotationTransform.transform(startPoints[i], points[i]);
						continue;
					}
					// Each start point is taken relative to the original top-left, scaled, then
					// placed at the current top-left. With an original frame (0,0)-(100,100), a
					// start point (50,20) and a current frame (10,10)-(130,110), the result is
					// (70,30).
					double px = startPoints[i].getX();
					double py = startPoints[i].getY();
					px -= originalPoints[0].getX();
					py -= originalPoints[0].getY();
					px *= xScale;
					py *= yScale;
					px += this.points[0].getX();
					py += this.points[0].getY();
					points[i].setLocation(px, py);
				}
				// Writes the mapped points back through the shape's own setPoints, so any
				// normalisation the shape does still runs.
				shape.setPoints(points);
				Point2D [] handles = startHandlePoints.get(shape);
				if (handles != null) {
					TransformHandle [] shapeHandles = shape.getHandles();
					// Handles are matched by index, so a shape's handle count must match what
					// setSelection recorded.
					for (int i = 0; i < shapeHandles.length; i++) {
						Point2D point = shapeHandles[i].getScreenLocation();
						if (rotating) {
							rotationTransform.transform(handles[i], point);
						} else {
							double px = handles[i].getX();
							double py = handles[i].getY();
							px -= originalPoints[0].getX();
							py -= originalPoints[0].getY();
							px *= xScale;
							py *= yScale;
							px += this.points[0].getX();
							py += this.points[0].getY();
							point.setLocation(px, py);
						}
						shape.moveHandleTo(shapeHandles[i], point.getX(), point.getY());
					}
				}
			}
		}
	}

	@Override
	public Point2D[] getPoints() {
		// Fresh copies built from bounds, so changing them does not move the rectangle; they are
		// always normalised, unlike the points field during a drag.
		return new Point2D [] {
				new Point2D.Double(bounds.getMinX(), bounds.getMinY()),
				new Point2D.Double(bounds.getMaxX(), bounds.getMaxY())
		};
	}

	public void setSelection(List<Shape2> selection) {
		this.selection = selection;
		rotation = 0;
		startPoints.clear();
		startHandlePoints.clear();
		// Recording happens only for a non-empty selection outside multi-select mode; otherwise
		// the handles are hidden and the maps stay empty.
		if (selection.size() > 0 && ! editor.isMultiSelect()) {
			Rectangle2D bounds = new Rectangle2D.Double();
			// The union is seeded with the first shape's bounds because an empty Rectangle2D would
			// pull the origin into the union.
			bounds.setRect(selection.get(0).getBounds());
			// Remember each shape's points and handle locations as the reference for later drags
			for (Shape2 shape : selection) {
				bounds.add(shape.getBounds());

				Point2D [] points = shape.getPoints();
				Point2D [] savedPoints = new Point2D [points.length];
				for (int i = 0; i < points.length; i++) {
					savedPoints[i] = new Point2D.Double(points[i].getX(), points[i].getY());
				}
				this.startPoints.put(shape, savedPoints);

				TransformHandle [] handles = shape.getHandles();
				if (handles != null) {
					Point2D [] savedHandles = new Point2D [handles.length];
					for (int i = 0; i < handles.length; i++) {
						Point2D point = handles[i].getScreenLocation();
						savedHandles[i] = new Point2D.Double(point.getX(), point.getY());
					}
					this.startHandlePoints.put(shape, savedHandles);
				}
			}
			// Adds 8 units on each side: a union 100x50 at (10,10) becomes 116x66 at (2,2).
			int pad = 8;
			this.bounds.setFrame(
					bounds.getX()-pad,
					bounds.getY()-pad,
					bounds.getWidth()+pad*2,
					bounds.getHeight()+pad*2);
			points[0].setLocation(this.bounds.getMinX(), this.bounds.getMinY());
			points[1].setLocation(this.bounds.getMaxX(), this.bounds.getMaxY());
			// The padded frame becomes the reference for the scale factors in dragHandle.
			originalPoints[0].setLocation(this.bounds.getMinX(), this.bounds.getMinY());
			originalPoints[1].setLocation(this.bounds.getMaxX(), this.bounds.getMaxY());
			setHandlesVisible(true);
		} else {
			setHandlesVisible(false);
		}
	}

	protected double snapToAngle (double angle) {
		angle = Math.toDegrees(angle);
		// Normalises to roughly (-180,180], so 270 becomes -90, then returns the nearest entry of
		// snapAngles in radians. min starts at 500, above any possible difference.
		if (angle > 180)  { angle -= 360; }
		if (angle < -180) { angle += 360; }
		double   min      = 500;
		double   diff     = 0;
		double equivAngle = 0;
		for (double snapAngle : snapAngles) {
			diff = Math.abs(angle - snapAngle);
			if (diff < min) {
				min = diff;
				equivAngle = snapAngle;
			}
		}
		return Math.toRadians(equivAngle);
	}
}
