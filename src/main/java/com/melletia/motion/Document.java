package com.melletia.motion;

/**
 * A document of 001's pieces. Its status bar (StatusBarPanel) shows the title of its file and,
 * while its player is stopped, the entry its task list runs with that entry's progress; a press
 * on the bar's box switches the document active (StatusBarMouseHandler). Its volume is lowered
 * in steps when its options ask for stepped volume (VolumeDownAction), and DocumentRefreshTask
 * updates it. How it updates is the concrete document's own. The program creates none.
 */
abstract class Document
{
	/** The volume mode in which VolumeDownAction lowers the volume in steps. */
	static final int STEPPED_VOLUME = 1;
	/** The least width the status bar is laid out at. */
	static int minWidth = 100;

	/** The file of the document. */
	interface DocumentFile
	{
		String getTitle();
	}

	/** The player of the document; mode 0 is stopped. */
	interface Player
	{
		int getMode();
	}

	/** The tasks of the document. */
	interface TaskList
	{
		/** The entry that runs, or null. */
		NamedEntry getCurrent();
	}

	interface Context
	{
		DocumentFile getFileHandle();

		Player getPlayer();

		TaskList getTaskList();
	}

	Context context;
	/** The options of the document (its volume mode, and how ScenePanel shows its frames). */
	AudioOptions options;
	/**
	 * setActive only sets the flag. The caller has to show the change.
	 */
	boolean active;
	/**
	 * Volume is enabled until setVolumeEnabled(false), which leaves the stored volume as it is.
	 */
	boolean volumeEnabled = true;
	int volume;

	boolean isActive()
	{
		return active;
	}

	void setActive(boolean active)
	{
		this.active = active;
	}

	AudioOptions getOptions()
	{
		return options;
	}

	void setVolumeEnabled(boolean enabled)
	{
		volumeEnabled = enabled;
	}

	int getVolume()
	{
		return volume;
	}

	void setVolume(int volume)
	{
		// The volume is stored as given, with no range check.
		this.volume = volume;
	}

	/** Shows the document again after a change. */
	abstract void update();
}
