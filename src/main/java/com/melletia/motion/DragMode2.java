package com.melletia.motion;

/**
 * What a mouse drag on the drawing canvas does.
 */
enum DragMode2 {
	/** Rubber-band selection rectangle. */
	SELECTION_RECT,
	/** Moves the selected shapes. */
	DRAG_OBJECTS,
	/** Drags a handle of a shape. */
	DRAG_HANDLE,
	/** Drags a handle of the selection bounding box. */
	DRAG_SELECTION_HANDLE
}
