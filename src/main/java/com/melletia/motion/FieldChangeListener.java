/*
 * Document listener that turns any insert, remove or attribute change in a field into a call on an
 * action listener with a null event. It does so only while the field's background is
 * EditorPanel.activeBackground.
 */
package com.melletia.motion;

import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class FieldChangeListener implements DocumentListener {
	final ActionListener listener;
	final JTextField field;
	final Flags owner;

	FieldChangeListener(final Flags owner, final JTextField field, final ActionListener listener) {
		this.owner = owner;
		this.field = field;
		this.listener = listener;
	}

	@Override
	public void changedUpdate(final DocumentEvent e) {
		// The test uses ==, so an equal colour held in a different instance does not count.
		if (field.getBackground() == EditorPanel.activeBackground) {
			listener.actionPerformed(null);
		}
	}

	@Override
	public void insertUpdate(final DocumentEvent e) {
		if (field.getBackground() == EditorPanel.activeBackground) {
			listener.actionPerformed(null);
		}
	}

	@Override
	public void removeUpdate(final DocumentEvent e) {
		if (field.getBackground() == EditorPanel.activeBackground) {
			listener.actionPerformed(null);
		}
	}

}
