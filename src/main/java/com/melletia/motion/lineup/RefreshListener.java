package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class commits the scale field of the line up panel when an action
 * occurs.
 *
 */
final class RefreshListener implements ActionListener {

	/** The line up panel. */
	private LineUpPanel panel;

	/**
	 * Constructor.
	 */
	RefreshListener(LineUpPanel panel) {
		this.panel = panel;
	}

	/**
	 * Commits the scale field.
	 */
	public final void actionPerformed(ActionEvent event) {
		// Any action, whatever its source, commits the current text of the scale field.
		panel.commitScaleField();
	}

}
