package com.melletia.motion;

/**
 * The view modes of the DMX mixer (MixerPanel.viewMode), for ModeRestoreTask: the normal view and
 * the live view.
 */
enum ViewMode
{
	NORMAL, LIVE
}
