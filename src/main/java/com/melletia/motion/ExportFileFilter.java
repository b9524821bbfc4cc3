package com.melletia.motion;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Written for SaveFileTask: the filter of the chooser an export saves through. An export writes a
 * movie, so it accepts folders and ".mov" files in any case, as the program's action.MovFileFilter
 * does. The program does not create one.
 */
class ExportFileFilter extends FileFilter
{
	@Override
	public boolean accept(File f)
	{
		// Folders pass so the chooser can be browsed; the extension is compared in lower case, so
		// ".MOV" passes too.
		return f.isDirectory() || (f.isFile() && f.getName().toLowerCase().endsWith(".mov"));
	}

	@Override
	public String getDescription()
	{
		return null;
	}
}
