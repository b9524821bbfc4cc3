package com.melletia.motion;

import javax.swing.JMenu;

/**
 * A menu of views (ViewEntry): choosing one (ViewActionListener) makes it the chosen view
 * (ViewUpdateTask) and tells that the target changed.
 */
@SuppressWarnings("serial")
class ViewMenu extends JMenu {

	/** The view chosen last, or null. */
	volatile ViewEntry selected;
}
