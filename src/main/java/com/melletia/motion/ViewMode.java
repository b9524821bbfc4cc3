package com.melletia.motion;

/**
 * The view modes of the DMX mixer (MixerPanel.viewMode), for ModeRestoreTask and the live-view
 * thumbnail (LiveViewOverlay, which has a button for each): the normal view, the live view, and
 * the grey and clip views.
 */
enum ViewMode
{
	/**
	 * Ordinals follow declaration order, NORMAL 0 through CLIP 3.
	 */
	NORMAL, LIVE, GRAY, CLIP
}
