package com.melletia.motion;

/**
 * How a lane of the lip-sync timeline is shown: with all its rows, minimized to one row, or not
 * at all.
 */
enum DisplayState {
	/**
	 * Divider.trackAt never returns a lane in NONE.
	 */
	FULL, MIN, NONE
}
