package com.melletia.motion;

import java.awt.image.BufferedImage;

/**
 * Reads and writes the ARGB pixels of an image area.
 */
class RgbPixelFilter {

	/** Reads the ARGB pixels of the area into pixels (row by row); an image without alpha reads opaque. */
	static int[] getPixels(BufferedImage image, int x, int y, int width, int height, int[] pixels) {
		int type = image.getType();
		if (type == BufferedImage.TYPE_INT_ARGB) {
			// Reads packed ints straight from the raster, without getRGB's per-pixel color
			// conversion.
			return (int[]) image.getRaster().getDataElements(x, y, width, height, pixels);
		}
		if (type == BufferedImage.TYPE_INT_RGB) {
			// the raster holds no alpha: its pixels read back with alpha 0
			pixels = (int[]) image.getRaster().getDataElements(x, y, width, height, pixels);
			// pixels must hold at least width * height values.
			for (int i = 0; i < width * height; i++) {
				// Sets alpha to 255: 0x00336699 becomes 0xFF336699.
				pixels[i] |= 0xff000000;
			}
			return pixels;
		}
		return image.getRGB(x, y, width, height, pixels, 0, width);
	}

	/** Writes ARGB pixels (row by row) into the area. */
	static void setPixels(BufferedImage image, int x, int y, int width, int height, int[] pixels) {
		int type = image.getType();
		if (type == BufferedImage.TYPE_INT_ARGB || type == BufferedImage.TYPE_INT_RGB) {
			// Both int types take the packed ints as they are, without setRGB's conversion.
			image.getRaster().setDataElements(x, y, width, height, pixels);
		} else {
			image.setRGB(x, y, width, height, pixels, 0, width);
		}
	}
}
