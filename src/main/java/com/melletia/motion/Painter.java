package com.melletia.motion;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

/**
 * Drawing calls shared by the Java2D ({@link GraphicsPainter}) and the OpenGL
 * ({@link OpenGLGraphics}) render paths.
 */
public interface Painter {

	void setColor(Color color);

	void setColorAlpha(Color color, float alpha);

	Color getColor();

	void setLineWidth(float width);

	void setAntialiasing(boolean on);

	void drawLine(double x1, double y1, double x2, double y2);

	/** Draws a line of a selected shape. */
	void drawLine2(double x1, double y1, double x2, double y2);

	void drawRect(Rectangle2D r);

	void drawRect(double x, double y, double w, double h);

	void fillRect(Rectangle2D r);

	void fillRect(double x, double y, double w, double h);

	/**
	 * Pair each saveTransform with a restoreTransform so translate and scale do not carry over
	 * into later drawing.
	 */
	void saveTransform();

	void restoreTransform();

	void translate(float x, float y);

	void scale(float x, float y);
}
