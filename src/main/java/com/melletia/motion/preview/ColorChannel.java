package com.melletia.motion.preview;

/**
 * Channels used to apply adjustments.
 *
 */
public enum ColorChannel {

	/** Apply curves to all channels. */
	ALL,

	/** Apply curves to only the red channel. */
	RED,

	/** Apply curves to only the green channel. */
	GREEN,

	/** Apply curves to only the blue channel. */
	BLUE

}
