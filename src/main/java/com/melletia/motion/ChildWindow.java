package com.melletia.motion;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Host for BrowseFileListener and SaveFileTask: a file chooser opened from a window of the program
 * (its owner), starting in a given folder, to which filters are added. The program does not
 * create one (its chooser is preview2.SceneFileChooser).
 */
@SuppressWarnings("serial")
class ChildWindow extends JFileChooser
{
	/** The window, or what holds it, the chooser is opened from. */
	final Object owner;

	/**
	 * Private; create is the only way to build one.
	 */
	private ChildWindow(Object owner, File directory)
	{
		super(directory);
		this.owner = owner;
	}

	static ChildWindow create(Object owner, File directory)
	{
		return new ChildWindow(owner, directory);
	}

	/** Adds a filter to the chooser's list and makes it the one in use. */
	void addFilter(FileFilter filter)
	{
		addChoosableFileFilter(filter);
		setFileFilter(filter);
	}
}
