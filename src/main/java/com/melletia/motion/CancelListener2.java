package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The cancel button of a ProgressDialog2: marks the job cancelled (the job reads isCancelled)
 * and takes the dialog down.
 */
class CancelListener2 implements ActionListener
{
	final ProgressDialog2 dialog;

	CancelListener2(ProgressDialog2 dialog)
	{
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The flag is set before the dialog is hidden, so it is already true once the dialog goes.
		dialog.cancelled = true;
		dialog.setVisible(false);
	}
}
