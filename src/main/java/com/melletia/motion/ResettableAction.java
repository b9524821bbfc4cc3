package com.melletia.motion;

import javax.swing.AbstractAction;

/**
 * An action of a controller (AppController), such as the ToggleAction that switches a preview
 * mode on and off.
 */
@SuppressWarnings("serial")
abstract class ResettableAction extends AbstractAction
{
	/**
	 * The controller this action belongs to; set once in the constructor.
	 */
	final AppController owner;

	ResettableAction(AppController owner)
	{
		this.owner = owner;
	}
}
