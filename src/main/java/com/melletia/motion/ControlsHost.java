package com.melletia.motion;

/**
 * A window holding an editor's controls (an ActionController) that actions open and close.
 */
class ControlsHost
{
	/**
	 * Set once at construction, so getControls always returns the same controls.
	 */
	final ActionController controls;

	ControlsHost(ActionController controls)
	{
		this.controls = controls;
	}

	ActionController getControls()
	{
		return controls;
	}
}
