/*
 * Event whose source is a Settings object; getSettings casts the source back to Settings.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class SettingsSourceEvent extends Event 
{
	public SettingsSourceEvent(Settings _source)
	{
		super(_source);
	}
	
	public Settings getSettings()
	{
		return (Settings) source;
	}
}
