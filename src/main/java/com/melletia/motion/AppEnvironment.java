package com.melletia.motion;

/**
 * The environment SettingsAction asks for the settings dialog of a model. How the dialog shows is
 * the concrete environment's own; none is set in the program, so getInstance() returns null.
 */
abstract class AppEnvironment
{
	/** The environment in use, or null while none is set. */
	static AppEnvironment instance;

	static AppEnvironment getInstance()
	{
		// Null while none is set, so each caller must check before calling settingsDialog.
		return instance;
	}

	/** Shows the settings dialog for the model. */
	abstract void settingsDialog(Object model);
}
