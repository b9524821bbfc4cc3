/*
 * Mouse-motion handler that resizes a split view while a drag is active, either through the ratio
 * between its two panes or through a fixed pane height, then revalidates the view.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.SwingUtilities;

class PanDragListener implements MouseMotionListener {
	final Preferences panel;
	final DragState dragState;

	PanDragListener(DragState dragState, Preferences panel) {
		this.dragState = dragState;
		this.panel = panel;
	}

	public void mouseDragged(MouseEvent e) {
		if (this.dragState.start != null) {
			Point p = new Point(e.getPoint());
			// Screen coordinates keep the offset independent of where the component sits; dragging
			// upward makes dy positive.
			SwingUtilities.convertPointToScreen(p, e.getComponent());
			int dy = this.dragState.start.y - p.y;

			if (this.dragState.proportional) {
				int availHeight = this.dragState.view.firstPane.getHeight()
						+ this.dragState.view.secondPane.getHeight();
				// Ratio is clamped to 0.1..0.9: a startHeight of 200, a dy of 50 and panes
				// totalling 600 give 1 - 150/600 = 0.75.
				this.dragState.view.ratio = Math.min(0.9, Math.max(0.1,
						1.0 - (double) (this.dragState.startHeight - dy)
								/ (double) availHeight));
				// With Preferences.linked, the pixel height follows the drag as well as the ratio.
				if (Preferences.linked)
					this.dragState.view.paneHeight = Math.max(100, this.dragState.startHeight - dy);
			} else {
				// Height never drops below 100, so a startHeight of 150 with a dy of 80 yields
				// 100, not 70.
				this.dragState.view.paneHeight = Math.max(100, this.dragState.startHeight - dy);
			}
			this.dragState.view.content.revalidate();
			this.dragState.view.revalidate();
		}
	}

	public void mouseMoved(MouseEvent e) {
	}
}
