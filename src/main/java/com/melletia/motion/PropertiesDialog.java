package com.melletia.motion;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Host for OpenDialogListener2: the modal properties dialog of the selection of a scene settings
 * panel (DmxPanel), opened over the panel's window. Nothing of the program opens it.
 */
@SuppressWarnings("serial")
class PropertiesDialog extends JDialog
{
	final DmxPanel panel;
	final PropertiesTarget target;

	PropertiesDialog(DmxPanel panel, PropertiesTarget target)
	{
		// The owner is the panel's window. A panel not yet in a window gives an unowned dialog.
		// Application-modal by default.
		super(SwingUtilities.getWindowAncestor(panel), DEFAULT_MODALITY_TYPE);
		this.panel = panel;
		this.target = target;
		// Packs with no content added.
		pack();
	}
}
