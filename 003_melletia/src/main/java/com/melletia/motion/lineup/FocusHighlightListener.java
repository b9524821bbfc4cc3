package com.melletia.motion.lineup;

import com.melletia.motion.Theme;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * This class listens on the scale text field and highlights it while it has
 * focus. It also sets the editing flag of the line up panel.
 *
 */
final class FocusHighlightListener implements FocusListener {

	/** The line up panel. */
	private LineUpPanel panel;

	/** The floating panel. */
	private FloatingPanel host;

	/**
	 * Construtor.
	 */
	FocusHighlightListener(LineUpPanel panel, FloatingPanel host) {
		this.panel = panel;
		this.host = host;
	}

	/**
	 * Highlights the field.
	 */
	public final void focusGained(FocusEvent event) {
		// Auto scrolling stays off and the editing flag stays set only while the field has focus,
		// so typing a scale is not disturbed.
		panel.scaleField.setBackground(new Color(0x4D, 0x4D, 0x38));

		// Disable auto-scrolling
		host.host.getEditor().setAutoScroll(false);
		panel.editingScale = true;
	}

	/**
	 * Restores the normal coloring of the field.
	 */
	public final void focusLost(FocusEvent event) {
		// Focus loss undoes every change made in focusGained, restoring the color, auto scrolling
		// and the flag.
		panel.scaleField.setBackground(Theme.shade30);

		// Enable auto-scrolling
		host.host.getEditor().setAutoScroll(true);
		panel.editingScale = false;
	}
}
