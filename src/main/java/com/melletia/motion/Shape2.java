package com.melletia.motion;

import com.melletia.motion.scene.DrawingNodeType;
import com.melletia.motion.scene.Point;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A shape of the drawing layer: its points, handles, colour and stroke.
 * Shapes are edited by {@link DrawingMouseHandler}.
 */
public abstract class Shape2 {

	protected ShapeType2 type;
	protected Point2D[] points;
	protected TransformHandle[] handles;
	protected int handleCount;
	protected Color color = Color.black;
	protected BasicStroke stroke = new BasicStroke(1);
	protected float alpha = 1.0f;
	protected boolean selected;
	protected boolean hovered;
	protected boolean visible = true;
	protected boolean handlesVisible = true;
	/** The drawing node this shape was read from, if any. */
	protected DrawingNodeType node;

	public Shape2(ShapeType2 type, Point2D[] points) {
		this.type = type;
		setPoints(points);
	}

	/**
	 * Points, colour and stroke width come from the node. An opacity of zero or below keeps the
	 * default alpha of 1.0.
	 */
	public Shape2(ShapeType2 type, DrawingNodeType node) {
		this.type = type;
		this.node = node;
		Point[] np = node.getPointsArray();
		Point2D[] pts = new Point2D[np.length];
		for (int i = 0; i < np.length; i++) {
			pts[i] = new Point2D.Double(np[i].getX(), np[i].getY());
		}
		color = new Color(node.getColor());
		stroke = new BasicStroke((float) node.getStrokeWidth());
		if (node.getOpacity() > 0) {
			alpha = node.getOpacity();
		}
		setPoints(pts);
	}

	/** The shape type of a drawing node's type name. */
	public static ShapeType2 parseType(String type) {
		// The name must match a constant exactly. valueOf throws IllegalArgumentException for an
		// unknown name and NullPointerException for null.
		return ShapeType2.valueOf(type);
	}

	public ShapeType2 getType() {
		return type;
	}

	public void setPoints(Point2D[] points) {
		this.points = points;
		pointsChanged();
	}

	public Point2D[] getPoints() {
		return points;
	}

	/** Called when the points changed: gives each point a move handle. */
	protected void pointsChanged() {
		handleCount = points.length;
		// Handles are rebuilt only when the count changes or a handle no longer refers to the same
		// point object. Otherwise the existing handles are kept.
		boolean rebuild = handles == null || handles.length != getHandleCount();
		for (int i = 0; !rebuild && i < handles.length; i++) {
			rebuild = handles[i].location != points[i];
		}
		if (rebuild) {
			handles = new TransformHandle[getHandleCount()];
			for (int i = 0; i < handles.length; i++) {
				handles[i] = new TransformHandle(this, points[i], HandleKind.MOVE);
			}
		}
	}

	/**
	 * pointsChanged pairs handle i with point i, so an override must not return more than
	 * points.length.
	 */
	protected int getHandleCount() {
		return points.length;
	}

	public TransformHandle[] getHandles() {
		// Returns null while handles are hidden; callers must check for it.
		return handlesVisible ? handles : null;
	}

	public void setHandlesVisible(boolean visible) {
		handlesVisible = visible;
	}

	/** Reference position of the shape, moved by {@link #translate}. */
	public Point2D getPosition() {
		// The first point is the reference, so an empty points array throws here.
		return new Point2D.Double(points[0].getX(), points[0].getY());
	}

	/** Moves the shape so that its position is at (x, y). */
	public void translate(double x, double y) {
		// Points move in place, so anything holding these Point2D objects sees the move. For
		// example, moving from position (10,5) to (13,9) shifts every point by (3,4).
		Point2D p = getPosition();
		double dx = x - p.getX(), dy = y - p.getY();
		for (Point2D point : points) {
			point.setLocation(point.getX() + dx, point.getY() + dy);
		}
		setPoints(points);
	}

	/** Called while a handle of this shape is dragged. */
	public void dragHandle(TransformHandle handle, MouseEvent e) {
		handle.moveTo(e.getX(), e.getY());
		// setPoints reruns pointsChanged so the handles are checked against the moved points.
		setPoints(points);
	}

	/** Moves a handle to a screen location. */
	public void moveHandleTo(TransformHandle handle, double x, double y) {
		handle.moveTo(x, y);
		setPoints(points);
	}

	/** Double click on the shape. */
	public void handleClick(MouseEvent e) {
	}

	/**
	 * Model and screen coordinates coincide here. getScreenBounds maps through this method.
	 */
	public Point2D modelToScreen(Point2D p) {
		return new Point2D.Double(p.getX(), p.getY());
	}

	public Point2D screenToModel(Point2D p) {
		return new Point2D.Double(p.getX(), p.getY());
	}

	public Rectangle2D getBounds() {
		// Starting from the first point with zero size keeps the origin out of the box. A single
		// point gives an empty rectangle at that point.
		Rectangle2D r = new Rectangle2D.Double(points[0].getX(), points[0].getY(), 0, 0);
		for (Point2D p : points) {
			r.add(p);
		}
		return r;
	}

	/** Bounds on the screen. */
	public Rectangle2D getScreenBounds() {
		Rectangle2D b = getBounds();
		Rectangle2D r = new Rectangle2D.Double();
		// setFrameFromDiagonal orders the corners, so a mapping that flips an axis still gives a
		// positive size.
		r.setFrameFromDiagonal(modelToScreen(new Point2D.Double(b.getMinX(), b.getMinY())),
				modelToScreen(new Point2D.Double(b.getMaxX(), b.getMaxY())));
		return r;
	}

	public boolean contains(Point2D p) {
		// The hit test uses the bounding box, so a point inside the box but off the outline still
		// counts.
		return getBounds().contains(p);
	}

	public boolean intersects(Rectangle2D r) {
		return getBounds().intersects(r);
	}

	/**
	 * Draws the shape in its colour and stroke width, then its handles when
	 * selected.
	 */
	public void draw(Painter painter, AffineTransform transform) {
		// Alpha below 1 is folded into the colour: 0.5 gives 128, which is 127.5 rounded.
		painter.setColor(alpha < 1.0f
				? new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.round(alpha * 255))
				: color);
		painter.setLineWidth(stroke.getLineWidth());
		paint(painter, transform);
		// Handles are always drawn one unit wide, whatever the shape's stroke.
		painter.setLineWidth(1);
		TransformHandle[] handles = getHandles();
		if (selected && handles != null) {
			for (TransformHandle h : handles) {
				h.draw(painter, transform);
			}
		}
	}

	/** Draws the outline of the shape. */
	public void paint(Painter painter, AffineTransform transform) {
	}

	/** The drawing node of this shape, as stored in the scene. */
	public DrawingNodeType toNodeType() {
		// Start from the node read, so that values not edited here are kept.
		DrawingNodeType node = this.node != null
				? (DrawingNodeType) this.node.copy() : DrawingNodeType.Factory.newInstance();
		// Points copied from the old node are cleared before the current ones are appended.
		node.setPointsArray(new Point[0]);
		node.setType(type.name());
		for (Point2D p : points) {
			Point np = node.addNewPoints();
			np.setX(p.getX());
			np.setY(p.getY());
		}
		node.setColor(color.getRGB());
		node.setStrokeWidth(stroke.getLineWidth());
		// Alpha is always written, so a node read with zero opacity is saved at 1.0.
		node.setOpacity(alpha);
		return node;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public BasicStroke getStroke() {
		return stroke;
	}

	public void setStroke(BasicStroke stroke) {
		this.stroke = stroke;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isHovered() {
		return hovered;
	}

	public void setHovered(boolean hovered) {
		this.hovered = hovered;
	}

	public boolean isVisible() {
		return visible;
	}
}
