package com.melletia.motion;

import javax.swing.JToolBar;

/** A toolbar whose ToolbarAction hands each click to the action it was made for (controller). */
class ToolbarHost extends JToolBar
{
	/**
	 * The action each toolbar click hands on, read anew for every click.
	 */
	PendingAction controller;
}
