package com.melletia.motion;

import javax.swing.JPanel;

/**
 * An export panel: ExportFileTask hands its exporter the name chosen and the path of the file to
 * write.
 */
@SuppressWarnings("serial")
class ExportPanel extends JPanel
{
	/** Writes what is named to the file at the given path. */
	interface Exporter
	{
		/**
		 * The chosen name comes first, the path of the file to write second.
		 */
		void export(String name, String path);
	}

	Exporter exporter;
}
