package com.melletia.motion;

import java.awt.Window;

/**
 * The app-wide state the 002 pieces of the app (StopMotionApp) read: the running app, its session
 * with the remote camera helper (SessionManager, started by StartupRunnable), and its main window
 * (DialogFocusListener2); with the types of the app's members for those pieces and PresetAction.
 * The program sets none of these, so StartupRunnable starts no session.
 */
final class AppContext2
{
	/** A floating tool window raised with the main window (StopMotionApp.toolWindow). */
	interface ToolWindow
	{
		Window getWindow();
	}

	/** The state of the app's views (StopMotionApp.getViewState()); the floating panel paints unless they are suppressed. */
	static class ViewState
	{
		/**
		 * False by default, so a new ViewState lets the floating panel paint.
		 */
		boolean suppressed;

		boolean isSuppressed()
		{
			return suppressed;
		}
	}

	/** An editor of the app (StopMotionApp.getEditor()): its colour setting and its cached frames (PresetAction). */
	interface Editor
	{
		interface ColorSettings
		{
			int getColorValue();
		}

		interface KeyCache
		{
			ImageCacheKey[] getKeys();

			boolean hasKeys();
		}

		ColorSettings getSettings();

		KeyCache getImageCache();
	}

	/** The running app; null while none is set. */
	static StopMotionApp instance;

	/** The session with the remote helper; null until started. */
	static SessionManager session;

	/** The main window; null while none is set. */
	static Window mainWindow;

	/**
	 * Only static members are used, so no instance is ever made.
	 */
	private AppContext2()
	{
	}

	/** The session could not be started: it is dropped. */
	static void handleFailure()
	{
		// Afterwards session reads null, the same as before any start.
		session = null;
	}
}
