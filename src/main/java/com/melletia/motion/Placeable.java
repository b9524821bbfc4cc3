/*
 * Contract for items that can be selected and placed at a floating-point position and that report
 * an integer size.
 */
package com.melletia.motion;

import java.awt.Dimension;
import java.awt.geom.Point2D;

public interface Placeable
{
	public void setSelected(boolean selected);


	public boolean isSelected( );


	public void setPosition(Point2D position);


	public Point2D getPosition( );


	public Dimension getSize( );
}
