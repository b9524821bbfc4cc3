package com.melletia.motion;

import java.awt.Rectangle;

/**
 * One axis row of the axis list. Items are in the order of the scene's axis array; their place
 * on screen follows the axes' view positions.
 */
class AxisItem {

	final AxisListPanel list;
	final int axisIndex;
	final Rectangle bounds = new Rectangle();

	AxisItem(AxisListPanel list, int axisIndex) {
		this.list = list;
		this.axisIndex = axisIndex;
	}

	/** The place of the row in the list. */
	public Rectangle getBounds() {
		return new Rectangle(bounds);
	}

	/** Where the row is drawn: its place, moved with the mouse while it is being dragged. */
	public Rectangle getArea() {
		Rectangle r = getBounds();
		if (list.selectedIndex == axisIndex && list.dragStart != null && list.dragPoint != null) {
			r.translate(0, list.dragPoint.y - list.dragStart.y);
		}
		return r;
	}
}
