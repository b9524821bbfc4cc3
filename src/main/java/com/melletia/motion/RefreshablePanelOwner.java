package com.melletia.motion;

/** Settings shown in a guide-settings panel; RefreshListener refreshes the panel on an action. */
class RefreshablePanelOwner
{
	/**
	 * The panel these settings are shown in; RefreshListener refreshes it on an action.
	 */
	ControlPanel panel;
}
