package com.melletia.motion;

/**
 * What a mouse drag on the lip-sync timeline does: move the playhead, move or trim a sound
 * segment, move the selected cells, or set the start or end of the time selection.
 */
enum DragMode3 {
	/**
	 * SEGMENT moves a sound segment; SEGMENT_START and SEGMENT_END trim its ends.
	 */
	PLAYHEAD, SEGMENT, SEGMENT_START, SEGMENT_END, SELECTED_ITEMS, SELECTION_START, SELECTION_END
}
