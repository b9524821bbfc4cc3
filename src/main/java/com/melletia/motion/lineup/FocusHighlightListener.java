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
		// Shortcuts stay off and the editing flag stays set only while the field has focus,
		// so typing a scale is not disturbed.
		panel.scaleField.setBackground(new Color(0x4D, 0x4D, 0x38));

		// Disable the window shortcuts, so typed digits reach the field
		host.getEditor().setShortcutsEnabled(false);
		panel.editingScale = true;
	}

	/**
	 * Restores the normal coloring of the field.
	 */
	public final void focusLost(FocusEvent event) {
		// Focus loss undoes every change made in focusGained, restoring the color, shortcuts
		// and the flag.
		panel.scaleField.setBackground(Theme.shade30);

		// Enable the window shortcuts again
		host.getEditor().setShortcutsEnabled(true);
		panel.editingScale = false;
	}
}
