package com.melletia.motion;

import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * A dialog listing entries to load; LoadTaskRunnable loads one in the background while the
 * dialog's progress shows, then refreshes the dialog. The program creates none.
 */
@SuppressWarnings("serial")
class ListDialog extends JDialog
{
	/** Shown while an entry loads. */
	JComponent progress;

	/** Lays the dialog out again and repaints it. */
	void refresh()
	{
		// The layout is validated before the repaint so the repaint shows the new layout.
		getContentPane().validate();
		repaint();
	}
}
