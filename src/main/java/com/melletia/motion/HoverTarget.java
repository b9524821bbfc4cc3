package com.melletia.motion;

/**
 * What the mouse is over in the axis graph.
 */
enum HoverTarget {
	/**
	 * MARKER is the only value; nothing else in the graph has a hover constant.
	 */
	MARKER
}
