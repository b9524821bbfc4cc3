/*
 * Clears the preview canvas's selection when its window loses focus, repainting only if there was
 * a selection to clear; gaining focus does nothing.
 */
package com.melletia.motion;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

class FocusClearListener implements WindowFocusListener {

	public void windowGainedFocus(WindowEvent arg0) {}

	public void windowLostFocus(WindowEvent arg0) {
		if (owner.selection != null) {
			owner.selection = null;
			owner.repaint();
		}
		
	}

	FocusClearListener(PreviewCanvas canvas) {
		owner = canvas;
	}
	
	/*
	 * preview canvas
	 */
	final PreviewCanvas owner;
}
