/*
 * Scales a point by a factor, rounds each coordinate to the nearest integer and hands the result
 * to a Placeable; for example, (10.4, 3.6) at scale 2 becomes (21, 7).
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.geom.Point2D;

class ScaledPointTask extends Task
{
	final Point2D point;
	final double scale;
	final Placeable sink;
	final VideoPreviewPanel owner;
	
	ScaledPointTask(VideoPreviewPanel owner, Point2D point, double scale, Placeable sink)
	{
		this.owner = owner;
		this.point = point;
		this.scale = scale;
		this.sink = sink;
	}
	
	@Override
	public void execute()
	{
		Point position = new Point(
				(int)Math.round(point.getX() * scale),
				(int)Math.round(point.getY() * scale));
		sink.setPosition(position);
	}
}
