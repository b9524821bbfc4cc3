package com.melletia.motion;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Written for BrowseFileListener: the filter of its chooser. No extension of the files that
 * dialog browses for stands in the tree, so it accepts every folder and file; it has no
 * description. The program does not create one.
 */
class ExtensionFileFilter3 extends FileFilter
{
	final BrowseFileListener owner;

	ExtensionFileFilter3(BrowseFileListener owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean accept(File f)
	{
		// Accepts every folder and every regular file; only entries that are neither are left out.
		return f.isDirectory() || f.isFile();
	}

	@Override
	public String getDescription()
	{
		return null;
	}
}
