package com.melletia.motion;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

/**
 * Host for 002's ExportTask: a dialog that exports a take to a path in a format, in the
 * background, showing its progress bar meanwhile; the task hides the bar when the export ends and
 * tells the dialog when it finished. Not the program's export dialog (export.ExportDialog, which
 * runs ExportThread). The program creates none.
 */
@SuppressWarnings("serial")
class ExportDialog extends JDialog
{
	final JProgressBar progress = new JProgressBar();

	ExportDialog()
	{
		progress.setIndeterminate(true);
		getContentPane().add(progress);
	}

	/** The export finished: the dialog closes. */
	void exportFinished()
	{
		dispose();
	}
}
