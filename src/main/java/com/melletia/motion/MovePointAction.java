package com.melletia.motion;

import java.awt.geom.Point2D;

/** Task that offsets a point by a delta in the XY plane. */
class MovePointAction extends Task
{
	final CheckboxView owner;
	final ActionTarget target;
	final int dx, dy;

	MovePointAction(CheckboxView owner, ActionTarget target, int dx, int dy)
	{
		this.owner = owner;
		this.target = target;
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	public void execute()
	{
		Placeable p = (Placeable) target;
		Point2D pos = p.getPosition();
		p.setPosition(new Point2D.Double(pos.getX() + dx, pos.getY() + dy));
	}
}
