package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

/**
 * Base of the per-pixel image filters. A filter turns the ARGB pixels of a source image into
 * those of a destination image in {@link #filterPixels}; the pixels are read and written through
 * {@link RgbPixelFilter}.
 */
public abstract class ImageUtils {

	/**
	 * Computes the output pixels from the input pixels (both ARGB, row by row). The output array
	 * starts as a copy of the input, so pixels a filter skips stay as they were.
	 */
	public abstract void filterPixels(int[] inPixels, int[] outPixels);

	/**
	 * Filters the source into the destination and returns the destination. A null destination
	 * gets a new ARGB image; the destination may be the source itself.
	 */
	public BufferedImage filter(BufferedImage src, BufferedImage dst) {
		if (dst == null) {
			// A destination that is passed in must be at least as large as the source, since width
			// x height pixels are written into it.
			dst = createCompatibleDestImage(src, null);
		}
		int width = src.getWidth();
		int height = src.getHeight();
		int[] inPixels = RgbPixelFilter.getPixels(src, 0, 0, width, height, new int[width * height]);
		// Filters read inPixels and write outPixels, so a filter reading neighbours never sees
		// pixels it has already changed.
		int[] outPixels = inPixels.clone();
		filterPixels(inPixels, outPixels);
		// Every pixel is read before any is written, which is what lets the destination be the
		// source.
		RgbPixelFilter.setPixels(dst, 0, 0, width, height, outPixels);
		return dst;
	}

	/**
	 * Creates an empty image of the source's size, ARGB unless a colour model is given.
	 */
	public BufferedImage createCompatibleDestImage(BufferedImage src, ColorModel dstCM) {
		if (dstCM == null) {
			return new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
		}
		return new BufferedImage(dstCM, dstCM.createCompatibleWritableRaster(src.getWidth(), src.getHeight()),
				dstCM.isAlphaPremultiplied(), null);
	}
}
