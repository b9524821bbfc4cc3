package com.melletia.motion;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Host for OpenDialogListener: the modal dialog of the DMX settings of a scene settings panel
 * (DmxPanel), opened over the panel's frame. Nothing of the program opens it.
 */
@SuppressWarnings("serial")
class DmxSettingsDialog extends JDialog
{
	final DmxPanel panel;

	DmxSettingsDialog(JFrame frame, DmxPanel panel)
	{
		// true makes the dialog modal, so showing it blocks until it closes.
		super(frame, true);
		this.panel = panel;
		pack();
	}
}
