package com.melletia.motion;

import com.melletia.motion.scene.DrawingNodeType;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * A shape with tick marks spaced along it. The ticks are a part of their own:
 * they can be hovered and made active apart from the shape, and have their
 * own colour and stroke.
 */
public abstract class SelectableShape extends Shape2 {

	protected int tickCount;
	protected Color tickColor = Color.black;
	protected BasicStroke tickStroke = new BasicStroke(1);
	/** Axis along which the ticks are spaced. */
	protected ResizeDirection direction = ResizeDirection.Surface;
	protected boolean active;
	protected boolean hitHovered;

	public SelectableShape(ShapeType2 type, Point2D[] points) {
		super(type, points);
	}

	/**
	 * Reads the tick settings from a saved node; toNodeType writes the same four back.
	 */
	public SelectableShape(ShapeType2 type, DrawingNodeType node) {
		super(type, node);
		tickCount = node.getTickCount();
		tickColor = new Color(node.getTickColor());
		// A zero or negative width keeps the default 1-pixel stroke.
		if (node.getTickStrokeWidth() > 0) {
			tickStroke = new BasicStroke((float) node.getTickStrokeWidth());
		}
		String orientation = node.getTickMeasureOrientation();
		// A missing or unknown orientation name keeps Surface.
		if (orientation != null) {
			for (ResizeDirection d : ResizeDirection.values()) {
				if (d.name().equals(orientation)) {
					direction = d;
				}
			}
		}
	}

	/**
	 * The point on the shape at fraction t (0..1) of its extent along the tick
	 * direction.
	 */
	public abstract Point2D pointAt(double t);

	/** Locations of the tick marks. */
	protected Point2D[] getTickPoints() {
		Point2D[] ticks = new Point2D[tickCount];
		for (int i = 0; i < tickCount; i++) {
			// Ticks span t = 0..1 evenly: 5 ticks fall at 0, 0.25, 0.5, 0.75 and 1; a single tick
			// sits at 0.
			ticks[i] = pointAt(tickCount == 1 ? 0 : i / (double) (tickCount - 1));
		}
		return ticks;
	}

	/** Whether the point hits a tick mark. */
	public boolean hitsPoint(Point2D p) {
		for (Point2D tick : getTickPoints()) {
			// The hit radius is 4 units, in the space pointAt returns; a tick with no point is
			// skipped.
			if (tick != null && tick.distance(p) < 4) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void draw(Painter painter, AffineTransform transform) {
		super.draw(painter, transform);
		if (tickCount <= 0) {
			return;
		}
		painter.setColor(tickColor);
		painter.setLineWidth(tickStroke.getLineWidth());
		for (int i = 0; i < tickCount; i++) {
			double t = tickCount == 1 ? 0 : i / (double) (tickCount - 1);
			Point2D p = pointAt(t);
			// Neighbours 0.01 to either side, clamped to 0..1, give the local direction of the
			// shape.
			Point2D a = pointAt(Math.max(0, t - 0.01));
			Point2D b = pointAt(Math.min(1, t + 0.01));
			if (p == null || a == null || b == null) {
				continue;
			}
			// a short mark across the shape at the tick
			double dx = b.getX() - a.getX(), dy = b.getY() - a.getY();
			double len = Math.hypot(dx, dy);
			// A normal of length 4 across that direction; if the neighbours coincide, the mark is
			// vertical.
			double nx = len == 0 ? 0 : -dy / len * 4, ny = len == 0 ? 4 : dx / len * 4;
			Point2D p1 = transform.transform(new Point2D.Double(p.getX() - nx, p.getY() - ny), null);
			Point2D p2 = transform.transform(new Point2D.Double(p.getX() + nx, p.getY() + ny), null);
			if (active || hitHovered) {
				painter.drawLine2(p1.getX(), p1.getY(), p2.getX(), p2.getY());
			} else {
				painter.drawLine(p1.getX(), p1.getY(), p2.getX(), p2.getY());
			}
		}
		// Restores width 1 for later drawing with this painter.
		painter.setLineWidth(1);
	}

	@Override
	public DrawingNodeType toNodeType() {
		DrawingNodeType node = super.toNodeType();
		node.setTickCount(tickCount);
		node.setTickColor(tickColor.getRGB());
		node.setTickStrokeWidth(tickStroke.getLineWidth());
		node.setTickMeasureOrientation(direction.name());
		return node;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isHitHovered() {
		return hitHovered;
	}

	public void setHitHovered(boolean hitHovered) {
		this.hitHovered = hitHovered;
	}

	/** Colour of the ticks. */
	public Color getFillColor() {
		return tickColor;
	}

	/** Stroke of the ticks. */
	public BasicStroke getActiveStroke() {
		return tickStroke;
	}

	public void setPartStroke(BasicStroke stroke) {
		tickStroke = stroke;
	}

	/** Spaces the ticks along the given axis. */
	public void apply(ResizeDirection direction) {
		this.direction = direction;
	}
}
