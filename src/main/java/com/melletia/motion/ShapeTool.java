package com.melletia.motion;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * Canvas tool that draws a new shape with a mouse drag: the press starts the
 * shape at the mouse, the subclass shapes it while dragging.
 */
public abstract class ShapeTool implements CanvasMouseHandler {

	protected DrawingMouseHandler handler;
	/** Where the mouse was pressed. */
	protected Point2D startPoint;

	public ShapeTool(DrawingMouseHandler handler) {
		this.handler = handler;
	}

	/** Creates the shape started at the point. */
	public abstract Shape2 startShape(Point2D firstPoint);

	/** Whether a shape is being drawn. */
	public abstract boolean isDrawing();

	/** Status text for the shape. */
	public abstract String getName(Shape2 shape);

	public void mousePressed(MouseEvent e) {
		// The start point and the shape's first point are separate objects, so moving the shape
		// never shifts startPoint.
		startPoint = new Point2D.Double(e.getX(), e.getY());
		Shape2 shape = startShape(new Point2D.Double(e.getX(), e.getY()));
		// Each new shape takes the handler's current fill colour and stroke, and is added before
		// the status text and repaint.
		shape.setColor(handler.getFillColor());
		shape.setStroke(handler.getStroke());
		handler.addNode(shape);
		handler.setStatusText(getName(shape));
		handler.repaint();
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
	}

	public boolean isActive() {
		return isDrawing();
	}

	public void reset() {
	}

	public Cursor getCursor() {
		return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
	}
}
