package com.melletia.motion;

/**
 * The kind of a lane of the lip-sync timeline, and the row within a dialogue lane: the sound
 * wave, or a dialogue track's words, phonetics, mouth shapes and eye shapes. VOLUME is the track
 * of TimelineView2 whose action runs as soon as it is pressed (MapMouseAdapter).
 */
enum TrackType {
	/**
	 * Only DIALOG items get a menu, a mouth toggle and row icons in TrackPanel.
	 */
	WAVEFORM, DIALOG, PHONETIC, MOUTH, EYE, VOLUME
}
