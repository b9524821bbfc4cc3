/*
 * Builds a text field over right-aligned Cancel and OK buttons. The caller shows the dialog and,
 * once it is hidden, reads getValue. OK, or Enter in the field, stores the field's text before
 * hiding. Cancel only hides.
 */
package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * A small dialog for typing a value: it shows the current text and gives back the typed text,
 * or null when cancelled.
 */
class ValueInputDialog extends JDialog implements ActionListener {

	final JTextField field;
	final JButton okButton;
	private String value;

	private ValueInputDialog(Frame owner, String title, String text, boolean modal) {
		super(owner, title, modal);
		JPanel inset = new JPanel(new BorderLayout(0, 8));
		inset.setBorder(new EmptyBorder(12, 12, 12, 12));
		setContentPane(inset);
		field = new JTextField(text, 12);
		// Selecting the whole starting text lets the first keystroke replace it.
		field.selectAll();
		field.addActionListener(this);
		inset.add(field, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(this);
		buttons.add(cancelButton);
		okButton = new JButton("OK");
		okButton.addActionListener(this);
		buttons.add(okButton);
		inset.add(buttons, BorderLayout.SOUTH);
		// Makes Enter in the dialog press OK.
		getRootPane().setDefaultButton(okButton);
		addWindowListener(new InitialFocusListener(this));
	}

	static ValueInputDialog create(Frame owner, String title, String text, boolean modal) {
		return new ValueInputDialog(owner, title, text, modal);
	}

	public void actionPerformed(ActionEvent e) {
		// Any other source is Cancel, which hides the dialog without touching value.
		if (e.getSource() == okButton || e.getSource() == field) {
			value = field.getText();
		}
		setVisible(false);
	}

	/** The typed text, or null if the dialog was cancelled. */
	String getValue() {
		// Still null if the dialog was never confirmed.
		return value;
	}
}
