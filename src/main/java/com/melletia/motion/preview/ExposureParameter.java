package com.melletia.motion.preview;

/**
 * A parameter that exposures in a Scene can link together.
 *
 */
enum ExposureParameter {

	/** No parameter. */
	NONE,

	/** Capture ISO. */
	ISO,

	/** Capture shutter speed. */
	SHUTTER,

	/** Capture aperture. */
	APERTURE,

	/** Flag to indicate ISO, shutter, and aperture are linked. */
	LINK

}
