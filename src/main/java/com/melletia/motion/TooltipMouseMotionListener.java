/*
 * Sets HeaderPanel's tooltip to the text of the button under the pointer and clears it off any
 * button; the aspect button gets none while the mask opacity slider is hidden.
 */
package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class TooltipMouseMotionListener extends MouseMotionAdapter {

	private HeaderPanel panel;


	TooltipMouseMotionListener(HeaderPanel panel) {
		this.panel = panel;
	}


	public final void mouseMoved(MouseEvent e) {
		String key = panel.buttonAt(e.getPoint());
		if ("aspect".equals(key) && !panel.maskOpacitySlider.isVisible()) key = null;
		if (key != null) panel.setToolTipText((String)panel.buttonTooltips.get(key));
		else panel.setToolTipText(null);
	}

	
}
