package com.melletia.motion;

/**
 * Loads projects: LoadTaskRunnable has a loader load an entry of a list dialog by name and path,
 * and ReloadTask reads a holder's take again from its file. How an entry is loaded is the
 * concrete loader's own. The program creates none.
 */
abstract class ProjectLoader
{
	/** Loads the entry of that name from that path. */
	abstract void load(String name, String path) throws Exception;

	/** Reads the take again from its file, as the program's revert does. */
	static void load(Take project)
	{
		// Load runs first, then the frame cache is rebuilt from the loaded take. A failure in
		// either step is shown in an unowned error dialog instead of being thrown.
		try
		{
			project.load();
			project.updateFrameCache();
		}
		catch (Exception e)
		{
			ErrorDialogs.show(null, e);
		}
	}
}
