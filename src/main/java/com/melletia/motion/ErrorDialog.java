package com.melletia.motion;

import java.awt.Component;

/**
 * Shows an error with a title, a message and its details, for the tasks that load or export in
 * the background (LoadTaskRunnable, ExportTask); the program's error dialog ({@link ErrorDialogs})
 * shows it.
 */
final class ErrorDialog
{
	private ErrorDialog()
	{
	}

	/**
	 * showError and show behave the same. Both pass straight to ErrorDialogs.showMessage, which
	 * builds the dialog on the Swing thread.
	 */
	static void showError(Component owner, String title, String message, String details)
	{
		ErrorDialogs.showMessage(owner, title, message, details);
	}

	static void show(Component owner, String title, String message, String details)
	{
		ErrorDialogs.showMessage(owner, title, message, details);
	}
}
