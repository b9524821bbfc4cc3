package com.melletia.motion;

/**
 * Host of SettingsAction: the context of a settings command, whose owner holds the settings
 * whose model the command has the environment (AppEnvironment) show in its settings dialog.
 * The program creates none.
 */
class SettingsContext
{
	/** The settings of the owner; the model is what the settings dialog edits. */
	static class Settings
	{
		Object model;
	}

	/** The owner of the settings. */
	static class Owner
	{
		Settings settings;
	}

	/**
	 * The owner's settings and model are read only when the action executes, so they may be set
	 * after this context is built.
	 */
	final Owner owner;

	SettingsContext(Owner owner)
	{
		this.owner = owner;
	}
}
