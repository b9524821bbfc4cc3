package com.melletia.motion;

/**
 * The colours of the exposure sheet: background, frame column, text, table lines, sound wave,
 * and the rows of the frame on view, the frame to shoot next and frames already shot.
 */
enum ColorKey {
	/**
	 * values() and ordinal() follow this order, so reordering changes them.
	 */
	BG, FRAME, TEXT, TABLE_LINES, WAVE, ROW_VIEW_FRAME, ROW_READY_TO_CAPTURE, ROW_SHOT
}
