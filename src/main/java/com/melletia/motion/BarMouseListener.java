package com.melletia.motion;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener of a clickable bar: a click on the bar's box shows or hides the frame's
 * control overlay.
 */
class BarMouseListener extends MouseAdapter {

	final ClickableBarComponent bar;

	final Rectangle area;

	final MainFrame frame;

	BarMouseListener(ClickableBarComponent bar, Rectangle area, MainFrame frame) {
		this.bar = bar;
		this.area = area;
		this.frame = frame;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// Does nothing when the click falls outside the box or the frame has no overlay.
		if (!area.contains(e.getPoint()) || frame.overlay == null)
			return;
		frame.overlay.setVisible(!frame.overlay.isVisible());
		// Lays the frame out again, since showing or hiding the overlay changes the space it
		// takes.
		frame.validate();
		bar.repaint();
	}
}
