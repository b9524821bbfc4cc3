package com.melletia.motion;

import com.melletia.motion.action.ExportQuickTimeAction;

/**
 * Host for 002's InfoDialogMouseListener and PresetAction: an export of the app's open take, named
 * by its caller, run through the program's Export to QuickTime (ExportQuickTimeAction, whose
 * dialog starts the exporter, QuickTimeExporter). The program creates none.
 */
class ExportJob
{
	final StopMotionApp app;
	final String title;

	ExportJob(StopMotionApp app, String title)
	{
		this.app = app;
		this.title = title;
	}

	/** Starts the export: the program's export dialog for the open take. */
	void start()
	{
		// The action is run directly with a null event, opening the same dialog as the menu item.
		new ExportQuickTimeAction(app).actionPerformed(null);
	}

	/**
	 * Exports the frames of the keys (PresetAction). The program's exporter writes the movie of
	 * all the take's shot frames and takes no choice of frames or colour; with no keys nothing is
	 * exported.
	 */
	void export(ImageCacheKey[] keys, int color, boolean option)
	{
		// Null and empty key arrays export nothing; color and option are never read, and any
		// non-empty array starts the same full export.
		if (keys != null && keys.length > 0)
			start();
	}
}
