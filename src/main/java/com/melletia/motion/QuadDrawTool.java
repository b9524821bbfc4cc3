/*
 * Drag tool that draws a closed four-point SplineNode as an axis-aligned rectangle. startShape
 * places all four points at the press position. Each drag moves the opposite corner (point 2) to
 * the pointer and rebuilds points 1 and 3 from points 0 and 2. Shift forces equal width and
 * height. Alt mirrors point 0 about the start point, which makes the press the centre. On release,
 * a shape under one unit in both width and height is removed, and the tool stops drawing.
 */
package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.text.MessageFormat;

public class QuadDrawTool extends ShapeTool 
{
	protected SplineNode currentShape;
	
	public QuadDrawTool(DrawingMouseHandler handler)
	{
		super(handler);
	}
	
	@Override
	public String getName(Shape2 shape) 
	{
		// Formats one translated pattern with a second translated string. The shape argument is
		// not used.
		return MessageFormat.format(
				Localizer.translate(encodedStrings[0]),
				Localizer.translate(encodedStrings[1]));
	}
	
	@Override
	public void mouseReleased(MouseEvent e) 
	{
		if (currentShape != null)
		{
			// Both dimensions must be under 1 for removal, so a shape that is narrow but tall is
			// kept.
			if (currentShape.getBounds().getWidth() < 1.0 &&
				currentShape.getBounds().getHeight() < 1.0)
			{
				// delete shape
				handler.removeNode(currentShape);
			}
			
			handler.repaint();
		}
		
		currentShape = null;
	}
	
	@Override
	public void mouseDragged(MouseEvent e) 
	{
		if (currentShape != null)
		{
			Point2D[] points = currentShape.getPoints();
			
			points[2].setLocation(e.getX(), e.getY());
			if (e.isShiftDown())
			{
				// Example: start (10,10) and pointer (40,20) give w=30, h=10, so h becomes 30 and
				// the corner moves to (40,40). If h is 0, signum gives 0 and h stays 0.
				double w = e.getX() - startPoint.getX();
				double h = e.getY() - startPoint.getY();
				
				if (Math.abs(w) > Math.abs(h))
				{
					h = Math.abs(w) * Math.signum(h);
					
					if (GlobalFlags.altFlow)
						w = Math.abs(h) * Math.signum(w);
				}
				else
				{
					w = Math.abs(h) * Math.signum(w);
				}
				
				points[2].setLocation(startPoint.getX() + w, startPoint.getY() + h);
			}
			
			if (e.isAltDown())
			{
				double w = points[2].getX() - startPoint.getX();
				double h = points[2].getY() - startPoint.getY();
				
				// The start point becomes the midpoint of points 0 and 2. For example, start
				// (10,10) with corner (40,40) puts point 0 at (-20,-20).
				points[0].setLocation(startPoint.getX() - w, startPoint.getY() - h);
			}
			
			// Point 1 takes x from point 2 and y from point 0, and point 3 the reverse, so points
			// 0 to 3 run around the rectangle.
			points[1].setLocation(points[2].getX(), points[0].getY());
			points[3].setLocation(points[0].getX(), points[2].getY());
			
			currentShape.setPoints(points);
			
			handler.repaint();
		}
	}
	
	@Override
	public Shape2 startShape(Point2D firstPoint) 
	{
		// The first entry is the caller's own object, so the Alt mirroring in mouseDragged moves
		// it. The other three points are new.
		Point2D p[] = new Point2D[] {
				firstPoint, 
				new Point2D.Double(firstPoint.getX(), firstPoint.getY()),
				new Point2D.Double(firstPoint.getX(), firstPoint.getY()), 
				new Point2D.Double(firstPoint.getX(), firstPoint.getY())
		};

		
		currentShape = new SplineNode(p);
		currentShape.setClosed(true);
		return currentShape;
	}

	@Override
	public boolean isDrawing() 
	{
		return (currentShape != null);
	}
	
	// XOR key, must be initialized before the strings below
	private static final char[] decodeChars = { 90, 104, 75, 15, 47 };
	
	/**
	 * Each string is XORed character by character with decodeChars, cycling through its five
	 * values.
	 */
	private static final String[] encodedStrings = {
		decodeString(""), 
		decodeString("")
	};
	private static String decodeString(String s) {

		char ac[] = s.toCharArray();
		for (int i = 0; i < ac.length; i++) {
			ac[i] = (char) (ac[i] ^ decodeChars[i % decodeChars.length]);
		}

		String s1 = new String(ac);
		return s1.intern();

	}
}
