package com.melletia.motion;

/**
 * A file opened into the app (FileOpenTask opens a SegmentTrack): LoadEntryTask finds it in the
 * app's repository, has it reread its metadata and shows it in the app's viewer.
 */
interface ProjectFile
{
	/** The files opened into the app (StopMotionApp.getRepository()). */
	interface Repository
	{
		/** The repository's entry for the file, or null. */
		ProjectFile find(ProjectFile file);
	}

	/** Shows an entry (StopMotionApp.viewer). */
	interface Viewer
	{
		/**
		 * Shows the entry that Repository.find returned for the opened file.
		 */
		void show(ProjectFile file);
	}

	/** Rereads the file's metadata. */
	void refresh();
}
