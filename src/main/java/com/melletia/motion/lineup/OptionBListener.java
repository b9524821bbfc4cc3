package com.melletia.motion.lineup;

import com.melletia.motion.ImageFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class listens on the rotate button and applies its state to the
 * selected frame.
 *
 */
final class OptionBListener implements ActionListener {

	/** The floating panel. */
	private FloatingPanel host;

	/** The line up panel. */
	private LineUpPanel panel;

	/**
	 * Constructor.
	 */
	OptionBListener(LineUpPanel panel, FloatingPanel host) {
		this.panel = panel;
		this.host = host;
	}

	/**
	 * Applies the button state to the selected frame, if any, and updates
	 * the frame.
	 */
	public final void actionPerformed(ActionEvent event) {
		// The rotate button's state is written with setLocked; with no selected frame only the
		// update runs.
		ImageFrame frame = host.getSettings().getOverlay();
		if (frame != null)
			frame.setLocked(
					panel.rotateButton.isSelected());

		host.getSettings().requestRepaint();
	}
}
