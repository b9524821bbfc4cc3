package com.melletia.motion;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps the drag area of the axis graph's mouse handler the size of the graph.
 */
class TimelineResizeListener extends ComponentAdapter {

	final TimelinePanel panel;

	TimelineResizeListener(TimelinePanel panel) {
		this.panel = panel;
	}

	@Override
	public void componentResized(ComponentEvent e) {
		// Keeps the handler's drag area equal to the new size, then repaints at that size.
		panel.dragger.setCanvasWidth(panel.getWidth());
		panel.dragger.setCanvasHeight(panel.getHeight());
		panel.repaint();
	}
}
