package com.melletia.motion.lineup;

import com.melletia.motion.ImageFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class listens on the mirror button and applies its state to the
 * selected frame.
 *
 */
final class OptionAListener implements ActionListener {

	/** The floating panel. */
	private FloatingPanel host;

	/** The line up panel. */
	private LineUpPanel panel;

	/**
	 * Constructor.
	 */
	OptionAListener(LineUpPanel panel, FloatingPanel host) {
		this.panel = panel;
		this.host = host;
	}

	/**
	 * Applies the button state to the selected frame, if any, and updates
	 * the frame.
	 */
	public final void actionPerformed(ActionEvent event) {
		// The mirror button's state is written with setHidden.
		ImageFrame frame = host.getSettings().getOverlay();
		// With no selected frame the button state is not applied, but the frame update still runs.
		if (frame != null)
			frame.setHidden(
					panel.mirrorButton.isSelected());

		host.getSettings().requestRepaint();
	}
}
