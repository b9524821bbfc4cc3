package com.melletia.motion;

import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.Point;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * The curve of one axis in the axis graph (or of one of the axis's child handles, for an axis
 * with function 1), with a move handle on each of its points. Points are (frame, value); the
 * curve runs through them on a cubic spline. Dragging a point writes it back to the axis.
 */
class TrackNote extends Shape2 {

	/** Samples of the curve between two points. */
	static final int SAMPLES = 20;

	final SceneEditor editor;
	/** Index of the axis. */
	final int track;
	/** -1 for the axis's own points, else the index of its child node. */
	final int dimension;
	/** The value of the curve at the current frame. */
	double value;
	boolean dirty;
	/** The curve in model coordinates (frame, value). */
	GeneralPath outline;

	TrackNote(SceneEditor editor, int track) {
		this(editor, track, -1);
	}

	TrackNote(SceneEditor editor, int track, int dimension) {
		// super needs the points before any field is set, so readPoints is static and takes editor
		// and track.
		super(ShapeType2.Spline, readPoints(editor, track, dimension));
		this.editor = editor;
		this.track = track;
		this.dimension = dimension;
		AxisType axis = editor.getAxis(track);
		Color c = new Color(axis.getGraphColor());
		// A graph colour of 0 is drawn orange.
		color = axis.getGraphColor() == 0 ? Color.orange : c;
	}

	/** The stored points of the axis, or of its child node. */
	static Point[] axisPoints(AxisType axis, int dimension) {
		if (dimension < 0) {
			return axis.getPointsArray();
		}
		// A child index past the end gives no points, so the curve is empty.
		return dimension < axis.sizeOfChildNodesArray()
				? axis.getChildNodesArray(dimension).getPointsArray() : new Point[0];
	}

	static Point2D[] readPoints(SceneEditor editor, int track, int dimension) {
		Point[] p = axisPoints(editor.getAxis(track), dimension);
		Point2D[] pts = new Point2D[p.length];
		for (int i = 0; i < p.length; i++) {
			pts[i] = new Point2D.Double(p[i].getX(), p[i].getY());
		}
		return pts;
	}

	/**
	 * The value of the curve through the points at a frame. Frame and value each run on a
	 * spline over the point index; the segment holding the frame is searched by halving.
	 * Before the first point and after the last the curve keeps their values.
	 */
	static double valueAt(Point2D[] pts, double frame) {
		if (pts.length == 0) {
			return 0;
		}
		// A single point gives a flat line at its value.
		if (pts.length == 1 || frame <= pts[0].getX()) {
			return pts[0].getY();
		}
		int n = pts.length - 1;
		if (frame >= pts[n].getX()) {
			return pts[n].getY();
		}
		float[] xs = new float[pts.length];
		float[] ys = new float[pts.length];
		for (int i = 0; i < pts.length; i++) {
			xs[i] = (float) pts[i].getX();
			ys[i] = (float) pts[i].getY();
		}
		// Frame and value are splined separately over the point index, so the frame has to be
		// searched for.
		CubicSpline[] sx = CubicSpline.computeSpline(n, xs);
		CubicSpline[] sy = CubicSpline.computeSpline(n, ys);
		int seg = 0;
		// Finds the first segment whose end frame is at or past the frame.
		while (seg < n - 1 && frame > xs[seg + 1]) {
			seg++;
		}
		float lo = 0, hi = 1;
		// 30 halvings of t in [0, 1]. The test assumes the frame spline rises across the segment,
		// which needs frames to increase from point to point.
		for (int k = 0; k < 30; k++) {
			float mid = (lo + hi) / 2;
			if (sx[seg].evaluate(mid) < frame) {
				lo = mid;
			}
			else {
				hi = mid;
			}
		}
		return sy[seg].evaluate((lo + hi) / 2);
	}

	static double valueAt(Point[] p, double frame) {
		Point2D[] pts = new Point2D[p.length];
		for (int i = 0; i < p.length; i++) {
			pts[i] = new Point2D.Double(p[i].getX(), p[i].getY());
		}
		return valueAt(pts, frame);
	}

	/** The value of the curve at a frame. */
	public double valueAt(double frame) {
		return valueAt(points, frame);
	}

	public void setValue(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
		// Any change to dirty drops the cached curve, so getPath rebuilds it.
		outline = null;
	}

	/** The curve through the points in (frame, value) coordinates. */
	public GeneralPath getPath() {
		if (outline == null) {
			outline = new GeneralPath();
			if (points.length > 0) {
				outline.moveTo(points[0].getX(), points[0].getY());
			}
			if (points.length > 1) {
				float[] xs = new float[points.length];
				float[] ys = new float[points.length];
				for (int i = 0; i < points.length; i++) {
					xs[i] = (float) points[i].getX();
					ys[i] = (float) points[i].getY();
				}
				// Same splines as valueAt, sampled 20 times per segment. Four points give 3 × 20 =
				// 60 lines after the moveTo.
				CubicSpline[] sx = CubicSpline.computeSpline(points.length - 1, xs);
				CubicSpline[] sy = CubicSpline.computeSpline(points.length - 1, ys);
				for (int i = 0; i < sx.length; i++) {
					for (int j = 1; j <= SAMPLES; j++) {
						float t = j / (float) SAMPLES;
						outline.lineTo(sx[i].evaluate(t), sy[i].evaluate(t));
					}
				}
			}
		}
		return outline;
	}

	@Override
	protected void pointsChanged() {
		// The cached curve must go before listeners run, so they see the new shape.
		outline = null;
		super.pointsChanged();
	}

	/** Screen pixels per unit of value, by the axis's graph scale. */
	double unitScale() {
		double s = editor.getAxis(track).getGraphScale();
		// A scale of 0 or less counts as 1. Flipped, the scale is negated, so larger values lie
		// lower on screen.
		s = s > 0 ? s : 1;
		return editor.getAxis(track).getGraphFlipped() ? -s : s;
	}

	@Override
	public Point2D modelToScreen(Point2D p) {
		// Zoom 2, startTime 10, timeStep 1: frame 15 lies at x 10. Value 0 lies on the canvas mid
		// line.
		double x = editor.getZoom() * (p.getX() - editor.startTime) / editor.timeStep;
		double y = editor.canvas.getHeight() / 2.0 - p.getY() * unitScale();
		return new Point2D.Double(x, y);
	}

	@Override
	public Point2D screenToModel(Point2D p) {
		// The inverse of modelToScreen. With the same numbers, x 10 gives frame 15.
		double frame = editor.startTime + p.getX() * editor.timeStep / editor.getZoom();
		double v = (editor.canvas.getHeight() / 2.0 - p.getY()) / unitScale();
		return new Point2D.Double(frame, v);
	}

	@Override
	public Point2D getPosition() {
		return points.length == 0 ? new Point2D.Double() : modelToScreen(points[0]);
	}

	@Override
	public Rectangle2D getBounds() {
		Rectangle2D r = new Rectangle2D.Double();
		for (int i = 0; i < points.length; i++) {
			if (i == 0) {
				r.setRect(points[0].getX(), points[0].getY(), 0, 0);
			}
			r.add(points[i]);
		}
		return r;
	}

	/** Hit by a screen point within four pixels of the curve. */
	@Override
	public boolean contains(Point2D p) {
		if (!editor.isTrackEditable(track)) {
			return false;
		}
		Point2D last = null;
		for (Point2D q : curveOnScreen()) {
			// Distance to each line of the sampled curve, in screen pixels.
			if (last != null && new java.awt.geom.Line2D.Double(last, q).ptSegDist(p) < 4) {
				return true;
			}
			last = q;
		}
		// A single point has no lines, so it is hit by distance to the point itself.
		return points.length == 1 && modelToScreen(points[0]).distance(p) < 4;
	}

	@Override
	public boolean intersects(Rectangle2D r) {
		// True when any sample point of the curve lies in the rectangle.
		for (Point2D q : curveOnScreen()) {
			if (r.contains(q)) {
				return true;
			}
		}
		return false;
	}

	java.util.List<Point2D> curveOnScreen() {
		java.util.List<Point2D> list = new java.util.ArrayList<Point2D>();
		for (java.awt.geom.PathIterator it = getPath().getPathIterator(null); !it.isDone(); it.next()) {
			double[] c = new double[6];
			// Only the first pair is read. The path holds only moveTo and lineTo, which use just
			// that pair.
			it.currentSegment(c);
			list.add(modelToScreen(new Point2D.Double(c[0], c[1])));
		}
		return list;
	}

	@Override
	public TransformHandle[] getHandles() {
		// An axis that is not editable gives no handles, so its points cannot be dragged.
		return editor.isTrackEditable(track) ? super.getHandles() : null;
	}

	/**
	 * A point is dragged: its frame stays between its neighbours' frames and is whole, and the
	 * axis gets the new point.
	 */
	@Override
	public void dragHandle(TransformHandle handle, MouseEvent e) {
		for (int i = 0; i < points.length; i++) {
			if (points[i] == handle.location) {
				// Rounded to a whole frame, then kept at least one frame from each neighbour. With
				// neighbours at 10 and 14, a drag to 9.6 gives 11.
				double x = Math.round(handle.location.getX());
				if (i > 0) {
					x = Math.max(x, points[i - 1].getX() + 1);
				}
				if (i < points.length - 1) {
					x = Math.min(x, points[i + 1].getX() - 1);
				}
				handle.location.setLocation(x, handle.location.getY());
			}
		}
		setPoints(points);
		writeBack();
	}

	/** Moves the curve so that its first point is at the screen point (x, y). */
	@Override
	public void translate(double x, double y) {
		if (points.length == 0) {
			return;
		}
		Point2D to = screenToModel(new Point2D.Double(x, y));
		// Only the frame shift is rounded, so whole frames stay whole while the value moves
		// freely.
		double dx = Math.round(to.getX() - points[0].getX());
		double dy = to.getY() - points[0].getY();
		for (Point2D point : points) {
			point.setLocation(point.getX() + dx, point.getY() + dy);
		}
		setPoints(points);
		writeBack();
	}

	/** Stores the points in the axis. */
	void writeBack() {
		Point[] p = axisPoints(editor.getAxis(track), dimension);
		// Matched by index over the shorter list. No point is added to or removed from the axis.
		for (int i = 0; i < p.length && i < points.length; i++) {
			p[i].setX(points[i].getX());
			p[i].setY(points[i].getY());
		}
		// The value is refreshed at the editor's current position for the changed curve.
		value = valueAt(editor.getPosition());
		editor.getSceneModel().markModified();
	}

	@Override
	public void paint(Painter painter, AffineTransform transform) {
		Point2D last = null;
		for (Point2D q : curveOnScreen()) {
			Point2D s = transform.transform(q, null);
			if (last != null) {
				painter.drawLine(last.getX(), last.getY(), s.getX(), s.getY());
			}
			last = s;
		}
		if (points.length > 0) {
			// the curve keeps its end values outside the points
			Point2D a = transform.transform(modelToScreen(points[0]), null);
			Point2D b = transform.transform(modelToScreen(points[points.length - 1]), null);
			painter.drawLine(0, a.getY(), a.getX(), a.getY());
			painter.drawLine(b.getX(), b.getY(), editor.canvas.getWidth(), b.getY());
		}
		if (editor.isTrackEditable(track)) {
			for (Point2D pt : points) {
				Point2D s = transform.transform(modelToScreen(pt), null);
				// A 5-pixel square centred on each point, drawn only while the axis is editable.
				painter.fillRect(s.getX() - 2, s.getY() - 2, 5, 5);
			}
		}
	}
}
