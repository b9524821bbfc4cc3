package com.melletia.motion;

import java.awt.image.BufferedImage;

/**
 * Receives each frame the video preview shows (see VideoPreviewPanel.addListener).
 */
public interface Previewable {

	/**
	 * Called once for each frame the preview shows.
	 */
	void onFrame(BufferedImage image);
}
