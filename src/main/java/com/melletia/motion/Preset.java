package com.melletia.motion;

import java.util.HashMap;
import java.util.Map;

/**
 * A named preset of keyframes and curves, kept by preset key (a keyframe editor's project's key),
 * with the name picked last under each key; LoadPresetListener applies the picked one to the
 * editor's selection. The program creates none.
 */
class Preset
{
	/** The presets under each key. */
	static final Map<String, Preset[]> presets = new HashMap<String, Preset[]>();
	/** The name picked under each key. */
	static final Map<String, String> selected = new HashMap<String, String>();

	final String name;
	final Object keyframes;
	final Object curves;

	/**
	 * presets and selected are static, so every caller shares them.
	 */
	Preset(String name, Object keyframes, Object curves)
	{
		this.name = name;
		this.keyframes = keyframes;
		this.curves = curves;
	}

	/** The name of the preset picked under the key, or null. */
	static String findSelected(String key)
	{
		// Null when nothing was picked under the key.
		return selected.get(key);
	}

	/** The presets under the key. */
	static Preset[] loadAll(String key)
	{
		Preset[] all = presets.get(key);
		// Never null: an unknown key gives an empty array.
		return all != null ? all : new Preset[0];
	}

	String getName()
	{
		return name;
	}

	Object getKeyframes()
	{
		return keyframes;
	}

	Object getCurves()
	{
		return curves;
	}
}
