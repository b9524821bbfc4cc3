package com.melletia.motion.widget;

/**
 * How a ghosted (onion-skin or line-up) frame is laid over the live image.
 */
public enum BlendMode {
	/** Plain transparency. */
	NORMAL,
	/** Only the dark parts of the frame show. */
	DARK,
	/** Only the light parts of the frame show. */
	LIGHT,
	/** The difference between the two images. */
	DIFFERENCE
}
