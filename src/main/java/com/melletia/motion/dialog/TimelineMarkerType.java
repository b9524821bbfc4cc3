/*
 * Kinds of timeline marker: segments with their start and end, the playhead, and the selection
 * bounds.
 */
package com.melletia.motion.dialog;

enum TimelineMarkerType {
	SEGMENT, PLAYHEAD, SELECTION_START, SELECTION_END, SEGMENT_START, SEGMENT_END;
}
