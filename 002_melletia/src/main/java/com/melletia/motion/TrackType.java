package com.melletia.motion;

/**
 * The kind of a lane of the lip-sync timeline, and the row within a dialogue lane: the sound
 * wave, or a dialogue track's words, phonetics, mouth shapes and eye shapes.
 */
enum TrackType {
	WAVEFORM, DIALOG, PHONETIC, MOUTH, EYE
}
