package com.melletia.motion;

import javax.swing.JFormattedTextField;
import javax.swing.JFrame;

/**
 * A project window: a total whose share the value and percent fields of PercentSyncListener keep
 * in step, a query that QueryActionListener runs, and a manager whose project ProjectUpdateTask
 * updates. What the query does is the concrete window's own. The program creates none.
 */
@SuppressWarnings("serial")
abstract class ProjectWindow extends JFrame
{
	/** Keeps the window's project. */
	interface Manager
	{
		/** The project, or null when none is open. */
		ClipboardListener getProject();
	}

	/** The share of the total, in percent, that the value field may reach. */
	JFormattedTextField totalField;
	/**
	 * The whole that the percent in totalField is taken of.
	 */
	int total;
	/**
	 * Holds the window's project; null until set.
	 */
	Manager manager;

	/** Runs the window's query. */
	abstract void runQuery();
}
