package com.melletia.motion;

/**
 * The controller of a panel; ControllerRefreshTask has it refresh the panel.
 */
public interface PanelController
{
	/**
	 * Called by ControllerRefreshTask; what a refresh does is up to the implementation.
	 */
	void refresh();
}
