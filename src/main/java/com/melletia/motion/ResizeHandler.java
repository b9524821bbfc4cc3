package com.melletia.motion;

/**
 * A window or panel that lays its parts out again for its new size; ResizeListener calls relayout when it is resized.
 */
public interface ResizeHandler
{
	/**
	 * Called on a resize; lays the parts out again for the current size.
	 */
	void relayout();
}
