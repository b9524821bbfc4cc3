package com.melletia.motion;

/** What a drag in the DMX keyframe grid does. */
enum DragMode4 {
	/** moves the selected keyframes along the frames */
	KEYS,
	/** changes the level of the pressed keyframe */
	ADJUSTMENT,
	/** draws a selection rectangle */
	SELECTION
}
