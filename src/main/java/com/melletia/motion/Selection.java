package com.melletia.motion;

/**
 * What an editor has selected (LoadPresetListener takes a keyframe editor's project's selection,
 * a {@link KeyframeSelection}).
 */
interface Selection
{
}
