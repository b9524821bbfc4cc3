package com.melletia.motion.event;

import com.melletia.motion.AppPreferences;

/**
 * The settings were changed; the source is the settings object.
 */
public class SettingsChangedEvent extends Event {
	public SettingsChangedEvent(Object source) {
		super(source);
	}

	/**
	 * Throws ClassCastException when the source is not an AppPreferences.
	 */
	public AppPreferences getSettings() {
		return (AppPreferences) source;
	}
}
