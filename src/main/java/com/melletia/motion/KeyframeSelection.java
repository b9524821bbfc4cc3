package com.melletia.motion;

/**
 * A selection of keyframes, to which LoadPresetListener applies the keyframes and the curves of
 * the preset picked in a {@link PresetDialog}.
 */
interface KeyframeSelection extends Selection
{
	/** Applies a preset's keyframes or curves to the selected keyframes. */
	void apply(Object values);
}
