package com.melletia.motion;

/**
 * The kind of a column of the exposure sheet: the frame number, a dialogue track's words,
 * phonetics, mouth and eye shapes, the sound wave, the exposure strip, a motion-control axis or a
 * note track.
 */
public enum NoteType2 {
	/**
	 * Constant order fixes the ordinal values, so reordering changes ordinal().
	 */
	FRAME, EXPOSURE, WAVE, DIALOG, PHONETIC, MOUTH, EYE, AXIS, NOTE
}
