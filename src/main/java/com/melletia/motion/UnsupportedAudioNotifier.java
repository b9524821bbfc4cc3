package com.melletia.motion;

/** Tells the user that the chosen sound file is in a format the program can't read. */
class UnsupportedAudioNotifier implements Runnable
{
	final AudioFileLoader loader;

	UnsupportedAudioNotifier(AudioFileLoader loader)
	{
		this.loader = loader;
	}

	/**
	 * Reads loader.file when this runs, so the message names whichever file the loader holds at
	 * that moment.
	 */
	public void run()
	{
		ErrorDialogs.showMessage(loader.chooser, "Error", "Could not load audio clip.",
				"The file " + loader.file.getName() + " is not in a supported audio format.\n");
	}
}
