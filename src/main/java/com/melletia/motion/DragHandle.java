package com.melletia.motion;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * The grip of a {@link ToolPanel}: pressing it starts moving the splitter, clicking beside it
 * folds an open panel (DragHandleListener).
 */
class DragHandle extends JComponent {

	final ToolPanel panel;
	/** Where the grip is drawn. */
	Rectangle bounds = new Rectangle();
	boolean pressed;

	DragHandle(ToolPanel panel) {
		this.panel = panel;
		addMouseListener(new DragHandleListener(this, panel));
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Recomputed on every paint, so a press is tested against the last painted size. At width
		// 100 the grip spans x 40 to 59.
		bounds.setBounds(getWidth() / 2 - 10, 0, 20, getHeight());
		g.setColor(pressed ? Theme.gray(160) : Theme.gray(100));
		g.fillRect(bounds.x, bounds.y + 2, bounds.width, Math.max(0, bounds.height - 4));
	}
}
