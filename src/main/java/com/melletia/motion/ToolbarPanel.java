package com.melletia.motion;

import javax.swing.JPanel;

/**
 * A tool bar with a settings panel of its own, which DisableAction switches off.
 */
@SuppressWarnings("serial")
class ToolbarPanel extends JPanel
{
	/** The settings of the tool bar and the panel that shows them. */
	static class Options
	{
		/**
		 * The part that DisableAction switches off.
		 */
		ToolPanel.Switchable panel;
	}

	final Options settings = new Options();
}
