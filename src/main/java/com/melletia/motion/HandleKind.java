package com.melletia.motion;

/**
 * What dragging a {@link TransformHandle} does to its shape: move a point,
 * resize from a side or corner, or rotate from a corner.
 */
public enum HandleKind {
	MOVE,
	/**
	 * Four sides and four corners resize; only the corners rotate, through the four ROTATE values.
	 */
	RESIZE_N, RESIZE_S, RESIZE_E, RESIZE_W,
	RESIZE_NE, RESIZE_NW, RESIZE_SE, RESIZE_SW,
	ROTATE_NE, ROTATE_NW, ROTATE_SE, ROTATE_SW
}
