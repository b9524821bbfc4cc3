package com.melletia.motion.lineup;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class listens for changes of content on the scale field and applies
 * the field to the line up panel.
 *
 */
final class DocumentChangeListener implements DocumentListener {

	/** The line up panel. */
	private LineUpPanel panel;

	/**
	 * Constructor.
	 */
	DocumentChangeListener(LineUpPanel panel) {
		this.panel = panel;
	}

	/**
	 * Signifies a change of attributes and applies the scale field.
	 */
	public final void changedUpdate(DocumentEvent event) {
		// All three document events apply the field, so each keystroke, paste or deletion takes
		// effect at once.
		panel.applyScaleField();
	}

	/**
	 * Signifies an insertion and applies the scale field.
	 */
	public final void insertUpdate(DocumentEvent event) {
		panel.applyScaleField();
	}

	/**
	 * Signifies a removal and applies the scale field.
	 */
	public final void removeUpdate(DocumentEvent event) {
		panel.applyScaleField();
	}

}
