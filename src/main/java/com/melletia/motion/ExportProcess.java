package com.melletia.motion;

import java.awt.Component;
import java.io.File;

/**
 * Host for SaveFileTask: an export, which asks where to save in the output folder of its
 * controller's settings, over the controller's window, and is cancelled when the user cancels
 * that. The program does not create one (its export is export.QuickTimeExporter).
 */
class ExportProcess
{
	/** The settings the export reads. */
	interface Config
	{
		File getOutputDirectory();
	}

	/** What runs the export. */
	interface Controller
	{
		Config getConfig();

		Component getWindow();
	}

	/**
	 * The export takes both its save folder and its dialog's parent from this controller.
	 */
	final Controller controller;
	/** The user cancelled the export. */
	boolean cancelled;

	ExportProcess(Controller controller)
	{
		this.controller = controller;
	}
}
