/*
 * Component listener that tells the view to reposition whenever the watched component moves or is
 * shown.
 */
package com.melletia.motion;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class RepaintOnMoveListener
		extends ComponentAdapter {
	final ModeConstants view;

	RepaintOnMoveListener(ModeConstants view) {
		this.view = view;
	}

	@Override
	public void componentMoved(final ComponentEvent e) {
		view.reposition();
	}

	@Override
	public void componentShown(final ComponentEvent e) {
		view.reposition();
	}
}
