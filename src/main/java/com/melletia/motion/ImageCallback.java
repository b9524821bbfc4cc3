package com.melletia.motion;

import java.awt.image.BufferedImage;

/**
 * Receives an image once a loader has read it (ImageLoadTask, ImageLoadTask2).
 */
interface ImageCallback
{
	/**
	 * Called from the task's run, on whichever thread runs it; it is not called when reading
	 * throws.
	 */
	void imageLoaded(BufferedImage image);
}
