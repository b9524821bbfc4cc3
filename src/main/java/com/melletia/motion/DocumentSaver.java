package com.melletia.motion;

/**
 * Host of DeferredSaveTask: saves a document of a kind under a file name, and hears on the event
 * thread when a deferred save is over (DeferredSaveCallback). The program creates none.
 */
interface DocumentSaver
{
	/** Saves the document of the kind under the file name; show tells whether to show it after. */
	void save(String kind, String fileName, boolean show);

	/** The deferred save under the file name is over. */
	void saved(String fileName);
}
