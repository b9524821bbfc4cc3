package com.melletia.motion;

/**
 * The places of the DMX mixer's live-view thumbnail (LiveViewOverlay) that take a click: the
 * thumbnail itself (dragged to move it), its resize grip, the buttons of the view modes and the
 * text button.
 */
enum LiveViewHitZone
{
	/**
	 * hitTest returns DRAG_LIVE for a point inside the frame that lies in no other zone.
	 */
	DRAG_LIVE, DRAG_LIVE_SIZE, LV_LIVE, LV_NORMAL, LV_GRAY, LV_CLIP, LV_TEST
}
