package com.melletia.motion;

/**
 * The pictures of a keyboard layout: keys up, pressed and hovered, at full and small size,
 * and the picture for printing.
 */
enum KeyboardImage {
	/**
	 * SMALL_ values are picked when the window is small, PRINT in print mode.
	 */
	UP, DOWN, HOVER, SMALL_UP, SMALL_DOWN, SMALL_HOVER, PRINT
}
