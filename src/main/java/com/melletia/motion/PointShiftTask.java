/*
 * Task that moves a camera by a fixed whole-number offset, reading its position and setting a new
 * one shifted by dx and dy.
 */
package com.melletia.motion;

import java.awt.geom.Point2D;

class PointShiftTask extends Task
{
	PointShiftTask(NudgeHandler _owner, MediaItem _target, int _dx, int _dy)
	{
		owner = _owner;
		target = _target;
		dx = _dx;
		dy = _dy;
	}
	
	@Override
	public void execute()
	{
		// The target must be a Camera; any other MediaItem throws ClassCastException.
		Camera cam = (Camera)target;
		Point2D point = cam.getPosition();
		cam.setPosition(new Point2D.Double(point.getX() + dx, point.getY() + dy));
	}
	
	final MediaItem target;
	final int dx, dy;
	final NudgeHandler owner;
}
