package com.melletia.motion;

import java.awt.Component;

/**
 * Owner of a settings dialog: the window it is shown over and the dialog whose values its
 * buttons apply.
 */
class DialogOwner
{
	/**
	 * The component the dialog is placed over; set once.
	 */
	final Component parent;
	final ActionTarget dialog;

	DialogOwner(Component parent, ActionTarget dialog)
	{
		this.parent = parent;
		this.dialog = dialog;
	}
}
