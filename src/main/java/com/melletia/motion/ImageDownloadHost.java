package com.melletia.motion;

import com.melletia.camera.canon.ICanonEdsWrapper;

/**
 * Owner of image-download tasks: holds the Canon EDSDK client the tasks download through.
 */
public class ImageDownloadHost {

	/** The EDSDK client; set once the camera driver is open. */
	static ICanonEdsWrapper client;
}
