/*
 * A drag handle that also carries an integer index, defaulting to 0. On mouse press it records
 * where it sat, and it passes every mouse event on to its view's dragHandle.
 */
package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

public class AnchorNode
		extends TransformHandle {
	int index = 0;

	public AnchorNode(Shape2 view, Point2D location, HandleKind handleType) {
		super(view, location, handleType);
	}

	public AnchorNode(Shape2 view, Point2D location, HandleKind handleType, int index) {
		super(view, location, handleType);
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public void handleMouse(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_PRESSED) {
			// A new point is built so the recorded start stays fixed even if location is later
			// changed in place.
			dragStart = new Point2D.Double(location.getX(), location.getY());
		} else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
			dragStart = null;
		}

		view.dragHandle(this, e);
	}
}
