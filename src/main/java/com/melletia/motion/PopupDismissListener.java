/*
 * Hides the HeaderPanel's slider popup whenever a mouse button is released over the listened
 * component.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PopupDismissListener extends MouseAdapter {

	private HeaderPanel owner;


	PopupDismissListener(HeaderPanel owner) {
		this.owner = owner;
	}


	public final void mouseReleased(MouseEvent e) {
		owner.sliderPopup.setVisible(false);
	}

	
}
