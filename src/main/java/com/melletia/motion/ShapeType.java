package com.melletia.motion;

/**
 * The look a pressed transport button takes (PressReleaseAdapter presses the round one).
 */
enum ShapeType {
	/**
	 * Renaming this constant changes the text that name() and valueOf use.
	 */
	Circle
}
