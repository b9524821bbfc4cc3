package com.melletia.motion;

/**
 * Host of ActivateTask and ReloadTask2: a project shown in a panel whose settings can be made
 * active (ActivateTask); ReloadTask2 resets a document store of the host. The program creates
 * none.
 */
class ProjectHost
{
	/** The settings of the panel; active ones take effect. */
	interface Settings
	{
		/**
		 * Active settings take effect in the panel.
		 */
		void setActive(boolean active);
	}

	/** The panel that shows the project. */
	interface Panel
	{
		Settings getSettings();
	}

	/**
	 * Fixed at construction. ActivateTask reaches the settings through it.
	 */
	final Panel panel;

	ProjectHost(Panel panel)
	{
		this.panel = panel;
	}
}
