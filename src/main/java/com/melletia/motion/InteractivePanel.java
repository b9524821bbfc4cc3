package com.melletia.motion;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * A zoomable view with a reset button drawn in its corner (ClickHandler, ResetActionListener2):
 * a click on the button puts the zoom back.
 */
class InteractivePanel extends JComponent {

	/** The reset button. */
	final Rectangle buttonBounds = new Rectangle(4, 4, 16, 16);
	/** The region under a pressed mouse button, drawn pressed. */
	Rectangle activeRegion;
	/** Where the mouse was pressed, in view coordinates. */
	Point pressTarget;
	double zoom = 1.0;

	InteractivePanel() {
		addMouseListener(new ClickHandler(this));
	}

	/** The point of the view under the mouse. */
	Point locate(MouseEvent e) {
		// reset keeps zoom above 0, so this division by zoom stays finite.
		return new Point((int) (e.getX() / zoom), (int) (e.getY() / zoom));
	}

	void handleClick(MouseEvent e) {
		if (buttonBounds.contains(e.getPoint())) {
			// A click on the corner button always resets to zoom 1 and repaints at once.
			reset(true, 1.0);
		}
	}

	/** Sets the zoom back to the given one; 0 or less means 1. */
	void reset(boolean repaintNow, double newZoom) {
		zoom = newZoom > 0 ? newZoom : 1.0;
		// A pending press point is dropped so a later drag cannot start from the old zoom.
		pressTarget = null;
		if (repaintNow) {
			repaint();
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Compared by identity: drawn pressed only when activeRegion is this same Rectangle.
		g.setColor(activeRegion == buttonBounds ? Theme.gray(160) : Theme.gray(100));
		g.fillRect(buttonBounds.x, buttonBounds.y, buttonBounds.width, buttonBounds.height);
	}
}
