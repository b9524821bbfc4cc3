/*
 * Handles HeaderPanel toolbar clicks: a press records the button under the pointer in hoveredKey,
 * and a release runs that button's DragonAction only if the pointer is still on it, then clears
 * the key. Pressing the volume button toggles the slider popup just below the panel, using
 * popupShown.
 */
package com.melletia.motion;

import com.melletia.motion.action.DragonAction;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ToolbarMouseListener extends MouseAdapter {

	private HeaderPanel panel;


	ToolbarMouseListener(HeaderPanel panel) {
		this.panel = panel;
	}


	public final void mousePressed(MouseEvent e) {
		panel.hoveredKey = panel.buttonAt(e.getPoint());
		if ("volume".equals(panel.hoveredKey)) {
			HeaderPanel panel = this.panel;
			final Rectangle bounds = (Rectangle)this.panel.buttonBounds.get(this.panel.hoveredKey);
			if (panel.popupShown) panel.sliderPopup.setVisible(false);
			else panel.sliderPopup.show(panel, bounds.x, panel.getHeight());
		}
		panel.repaint();
	}


	public final void mouseReleased(MouseEvent e) {
		if (panel.hoveredKey != null && panel.hoveredKey == panel.buttonAt(e.getPoint())) {
			final DragonAction action = (DragonAction)panel.buttonActions.get(panel.hoveredKey);
			if (action != null) action.actionPerformed(null);
		}
		panel.hoveredKey = null;
		panel.repaint();
	}

	
}
