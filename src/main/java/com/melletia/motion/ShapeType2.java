package com.melletia.motion;

/**
 * The kinds of shape in a drawing; the name is stored as a drawing node's type.
 */
public enum ShapeType2 {
	/**
	 * These names are stored in nodes. Renaming or removing one makes parseType throw on saved
	 * drawings.
	 */
	Point, Line, VerticalLine, Ellipse, Rectangle, Spline, BezierPath
}
