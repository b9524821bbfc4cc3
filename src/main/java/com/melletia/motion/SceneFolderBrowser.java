package com.melletia.motion;

import java.io.File;

/**
 * Host of the scene-folder browser's pieces: DirectoryWatcher (checks the selected scene's folder
 * for a changed listing and then has ReloadTask3 rescan the file index and refresh the browser)
 * and FileOpenTask3 (finds a file in the index, selects it when asked, and loads it into the
 * session's current entry). How an entry is selected is the concrete browser's own. The program
 * creates none (its scene window is MainFrame, the exposure sheet).
 */
abstract class SceneFolderBrowser
{
	/** The scenes the browser lists. */
	interface Scenes
	{
		/** The selected scene's take, or null when none is selected. */
		Take getSelectedModel();
	}

	/** The index of the files in the scene folders. */
	interface FileIndex
	{
		void rescan();

		/** The file at the path, or null when the index has none. */
		File find(String path);

		Object selectedItem();
	}

	/** The view that shows the index. */
	interface Browser
	{
		void refresh();
	}

	/** The entries being worked on. */
	interface Session
	{
		void clear();

		Object current();
	}

	/** Reads a file into an entry of the session. */
	interface MediaLoader
	{
		void load(String kind, int index, Object entry, File file);
	}

	final Scenes scenes;
	final FileIndex fileIndex;
	final Browser browser;
	final Session session;
	final MediaLoader mediaLoader;

	/** The sum of the hash codes of the file names at the last check; 0 before the first. */
	long lastHash;

	/**
	 * All parts are kept as given, unchecked. lastHash stays 0 until the first check. As a sum it
	 * ignores the order of names, and different listings can give the same sum.
	 */
	SceneFolderBrowser(Scenes scenes, FileIndex fileIndex, Browser browser, Session session, MediaLoader mediaLoader)
	{
		this.scenes = scenes;
		this.fileIndex = fileIndex;
		this.browser = browser;
		this.session = session;
		this.mediaLoader = mediaLoader;
	}

	/** Selects an entry of the browser. */
	abstract void select(Object item, int index, boolean show);
}
