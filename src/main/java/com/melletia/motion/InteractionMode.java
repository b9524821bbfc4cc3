package com.melletia.motion;

/** The mouse interaction an ImageView is in; NONE when no drag is going on. */
enum InteractionMode
{
	/**
	 * NONE is the only declared constant, so every mode value is NONE.
	 */
	NONE
}
