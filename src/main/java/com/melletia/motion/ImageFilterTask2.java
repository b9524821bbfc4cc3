/*
 * Runnable that blurs the canvas image into a new ARGB image of the same size, stores it as
 * filteredImage, and then asks the canvas to repaint.
 */
package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

class ImageFilterTask2 implements Runnable {
	final ImageView canvas;

	ImageFilterTask2(ImageView canvas) {
		this.canvas = canvas;
	}

	@Override
	public void run() {
		final BufferedImageOp filter = new BlurOp();
		final BufferedImage down = new BufferedImage(canvas.image.getWidth(),
				canvas.image.getHeight(), BufferedImage.TYPE_INT_ARGB);
		filter.filter(canvas.image, down);
		canvas.filteredImage = down;
		canvas.repaint();
	}
}
