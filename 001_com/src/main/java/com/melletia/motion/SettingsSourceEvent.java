package com.melletia.motion;

public class SettingsSourceEvent extends AppEvent 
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
