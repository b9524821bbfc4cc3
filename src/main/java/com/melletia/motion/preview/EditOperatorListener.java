/*
 * Forwards each mouse click on its component to the panel's operator editing, logging a message
 * first.
 */
package com.melletia.motion.preview;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.logging.Logger;

/** Clicking on operator starts editing it. */
final class EditOperatorListener extends MouseAdapter {

	private CameraInfoPanel panel;

	EditOperatorListener(CameraInfoPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		Logger.global.info("EDIT OPERATOR");
		// Runs for each click, so a double click starts editing twice.
		panel.editOperator();
	}
}
