/*
 * Component listener that calls relayout on its handler each time the watched component is
 * resized.
 */
package com.melletia.motion;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener
		extends ComponentAdapter {
	final ResizeHandler frame;

	ResizeListener(ResizeHandler frame) {
		this.frame = frame;
	}

	@Override
	public void componentResized(final ComponentEvent e) {
		frame.relayout();
	}
}
