package com.melletia.motion;

import java.awt.Frame;

/**
 * The window a group of editor panels lives in and the options they read.
 */
class ViewContext
{
	final Frame frame;
	final Preferences preferences;

	/**
	 * Both references are stored as given and neither is checked.
	 */
	ViewContext(Frame frame, Preferences preferences)
	{
		this.frame = frame;
		this.preferences = preferences;
	}

	Frame getFrame()
	{
		return frame;
	}

	Preferences getPreferences()
	{
		return preferences;
	}
}
