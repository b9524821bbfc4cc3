/*
 * On any mouse press, moves focus within the window to the host's focusTarget unless it already
 * owns focus.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FocusOnPressListener extends MouseAdapter {
	final ActionController host;

	FocusOnPressListener(ActionController host) {
		this.host = host;
	}

	@Override
	public void mousePressed(MouseEvent me) {
		if (!host.focusTarget.isFocusOwner()) {
			host.focusTarget.requestFocusInWindow();
		}
	}
}
