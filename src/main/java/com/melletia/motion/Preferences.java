package com.melletia.motion;

import java.text.NumberFormat;

/**
 * The user options the editor panels read: language, number format, inverted scrolling, the
 * warning dialogs, an enabled switch, and the compact and linked layout of the panels.
 */
class Preferences
{
	/** Lists show only the first row of a page. */
	static boolean compact;
	/** Resizing one pane of a split view resizes the other in proportion. */
	static boolean linked;

	/**
	 * compact and linked are static and shared by every instance; the fields from here on belong
	 * to each object.
	 */
	boolean enabled = true;
	boolean scrollInverted;
	boolean warningEnabled = true;
	/**
	 * The language code and number format come from the default locale when the object is made.
	 */
	String language = java.util.Locale.getDefault().getLanguage();
	NumberFormat numberFormat = NumberFormat.getNumberInstance();

	boolean isEnabled()
	{
		return enabled;
	}

	void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	boolean isScrollInverted()
	{
		return scrollInverted;
	}

	void setWarningEnabled(boolean enabled)
	{
		warningEnabled = enabled;
	}

	String getLanguage()
	{
		return language;
	}
}
