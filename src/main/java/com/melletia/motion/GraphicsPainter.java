/*
 * Passes the Painter calls straight to a Java2D Graphics2D: colours, line widths, antialiasing,
 * lines and rectangles in double coordinates, and transforms. saveTransform and restoreTransform
 * keep a stack of the context's transforms, so the calls must come in pairs, with the innermost
 * restored first.
 */
package com.melletia.motion;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Stack;

/**
 * {@link Painter} on a Java2D graphics context.
 */
public class GraphicsPainter implements Painter {

	protected Graphics2D g;
	protected float lineWidth = 1;
	protected Stack<AffineTransform> transforms = new Stack<AffineTransform>();

	public GraphicsPainter(Graphics2D g) {
		this.g = g;
	}

	public Graphics2D getGraphics() {
		return g;
	}

	public void setColor(Color color) {
		g.setColor(color);
	}

	public void setColorAlpha(Color color, float alpha) {
		// Alpha runs from 0 to 1 and is rounded to 0..255, so 0.5 gives 128.
		g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.round(alpha * 255f)));
	}

	public Color getColor() {
		return g.getColor();
	}

	public void setLineWidth(float width) {
		lineWidth = width;
		Stroke s = g.getStroke();
		if (s instanceof BasicStroke) {
			BasicStroke b = (BasicStroke) s;
			// The new BasicStroke keeps the current cap, join, miter limit and dash, changing only
			// the width. Any other kind of stroke is replaced by a plain one.
			g.setStroke(new BasicStroke(width, b.getEndCap(), b.getLineJoin(), b.getMiterLimit(), b.getDashArray(), b.getDashPhase()));
		} else {
			g.setStroke(new BasicStroke(width));
		}
	}

	public void setAntialiasing(boolean on) {
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				on ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	public void drawLine(double x1, double y1, double x2, double y2) {
		g.draw(new Line2D.Double(x1, y1, x2, y2));
	}

	public void drawLine2(double x1, double y1, double x2, double y2) {
		drawLine(x1, y1, x2, y2);
	}

	public void drawRect(Rectangle2D r) {
		g.draw(r);
	}

	public void drawRect(double x, double y, double w, double h) {
		g.draw(new Rectangle2D.Double(x, y, w, h));
	}

	public void fillRect(Rectangle2D r) {
		g.fill(r);
	}

	public void fillRect(double x, double y, double w, double h) {
		g.fill(new Rectangle2D.Double(x, y, w, h));
	}

	public void saveTransform() {
		transforms.push(g.getTransform());
	}

	public void restoreTransform() {
		// Pops the last saved transform. A restore without a matching save throws
		// EmptyStackException.
		g.setTransform(transforms.pop());
	}

	public void translate(float x, float y) {
		g.translate(x, y);
	}

	public void scale(float x, float y) {
		g.scale(x, y);
	}
}
