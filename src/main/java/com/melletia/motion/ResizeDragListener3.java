/*
 * While a drag is tracked, sets the editor's divider height to the panel's stored offset plus how
 * far the pointer has moved down on screen, then lays the panel out again.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.SwingUtilities;

class ResizeDragListener3 implements MouseMotionListener {
	final HeaderPanel panel;
	final ActionController host;

	ResizeDragListener3(HeaderPanel panel, ActionController host) {
		this.panel = panel;
		this.host = host;
	}

	public void mouseMoved(MouseEvent me) {}
	public void mouseDragged(MouseEvent me) {
		if (panel.lastPoint != null) {
			Point current = new Point(me.getPoint());
			// Example: lastPoint.y 500 and the pointer at 520 on screen give dy = -20 and a height
			// of offset + 20.
			SwingUtilities.convertPointToScreen(current, me.getComponent());
			int dy = panel.lastPoint.y - current.y;
			panel.editor.dividerHeight = panel.offset + (-dy);
			panel.revalidate();
		}
	}
}
