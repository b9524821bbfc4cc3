package com.melletia.motion;

import java.awt.event.ActionEvent;

/**
 * An action that moves the preview and puts it back where it was on a later event (PreviewAction
 * plays to the end of the take and restores the frame it started from).
 */
interface Restorable
{
	/**
	 * Puts the preview back where it was when the given event arrives.
	 */
	void restoreOnEvent(ActionEvent event);
}
