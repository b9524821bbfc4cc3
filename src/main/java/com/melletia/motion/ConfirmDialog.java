package com.melletia.motion;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * A modal dialog that asks the user to confirm; {@link #confirm()} records the answer and closes it.
 */
@SuppressWarnings("serial")
class ConfirmDialog extends JDialog
{
	boolean confirmed;

	ConfirmDialog(Frame owner, String title)
	{
		// Modal: setVisible(true) blocks the caller until the dialog is hidden; confirmed stays
		// false unless confirm() ran.
		super(owner, title, true);
	}

	/** The user agreed: remembers it and closes the dialog. */
	void confirm()
	{
		confirmed = true;
		setVisible(false);
	}
}
