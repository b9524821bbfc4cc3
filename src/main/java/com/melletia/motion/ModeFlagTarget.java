package com.melletia.motion;

/**
 * Marks a video source that is offline: the preview labels it so instead of showing the default text.
 */
public interface ModeFlagTarget {
}
