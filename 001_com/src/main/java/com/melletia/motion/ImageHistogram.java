package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.util.Arrays;

/**
 * Holds a histogram of pixels in an image.
 */
public class ImageHistogram {

	/***
	 * The color vectors that describe the relative number of occurrences of each
	 * intensity value in the corresponding red, green, blue and average
	 * intensity channels of the image.
	 */
	float[] intensity;
	float[] red;
	float[] green;
	float[] blue;

	/**
	 * Create a histogram from the pixels of the given image.
	 */
	public ImageHistogram(BufferedImage image, float max) {
		// when set, every loop stops after its first pass
		boolean singlePass = GlobalFlags.singlePass;
		intensity = new float[256];
		blue = new float[256];
		green = new float[256];
		red = new float[256];

		Raster raster = image.getRaster();
		DataBuffer dataBuffer = image.getRaster().getDataBuffer();
		final int imageType = image.getType();
		final int width = image.getWidth();
		fill: {
			if (imageType == BufferedImage.TYPE_3BYTE_BGR) {
				if (dataBuffer instanceof DataBufferByte) {
					byte[][] samples = ((DataBufferByte) dataBuffer).getBankData();
					banks: {
						if (samples.length == 3) {
							for (int i = 0; i < samples[0].length; i++) {

								int b = samples[0][i] & 255;
								int g = samples[1][i] & 255;
								int r = samples[2][i] & 255;
								int inten = (r + g + b) / 3;

								intensity[inten]++;
								red[r]++;
								green[g]++;
								blue[b]++;
								if (singlePass) {
									break;
								}
							}
							if (!singlePass) {
								break banks;
							}
						}
						byte[] data = samples[0];
						for (int i = 0; i < data.length; i += 3) {
							int b = data[i] & 255;
							int g = data[i + 1] & 255;
							int r = data[i + 2] & 255;
							int inten = (r + g + b) / 3;

							intensity[inten]++;
							red[r]++;
							green[g]++;
							blue[b]++;
							if (singlePass) {
								break;
							}
						}
					}
					if (!singlePass) {
						break fill;
					}
				}
				byte[] line = new byte[width * 3];
				for (int y = 0; y < image.getHeight(); y++) {
					raster.getDataElements(0, y, image.getWidth(), 1, line);
					int i = 0;
					for (int x = 0; x < width; x++) {
						int b = line[i++] & 255;
						int g = line[i++] & 255;
						int r = line[i++] & 255;
						int inten = (r + g + b) / 3;

						intensity[inten]++;
						red[r]++;
						green[g]++;
						blue[b]++;
						if (singlePass) {
							break;
						}
					}
					if (singlePass) {
						break;
					}
				}
				if (!singlePass) {
					break fill;
				}
			}
			if (dataBuffer instanceof DataBufferInt) {
				int[] data = ((DataBufferInt) dataBuffer).getData();
				for (int argb : data) {
					int r = argb >> 16 & 255;
					int g = argb >> 8 & 255;
					int b = argb & 255;
					int inten = (r + g + b) / 3;

					intensity[inten]++;
					red[r]++;
					green[g]++;
					blue[b]++;
					if (singlePass) {
						break;
					}
				}
				if (!singlePass) {
					break fill;
				}
			}
			int[] pixels = new int[image.getWidth()];
			for (int y = 0; y < image.getHeight(); y++) {
				readPixels(image, 0, y, image.getWidth(), 1, pixels);

				for (int argb : pixels) {
					int r = argb >> 16 & 255;
					int g = argb >> 8 & 255;
					int b = argb & 255;
					int inten = (r + g + b) / 3;

					intensity[inten]++;
					red[r]++;
					green[g]++;
					blue[b]++;
					if (singlePass) {
						break;
					}
				}
				if (singlePass) {
					break;
				}
			}
		}
		max(intensity, max);
		max(red, max);
		max(green, max);
		max(blue, max);
	}

	public void max(float[] p, float max) {
		boolean singlePass = GlobalFlags.singlePass;
		float[] top = new float[256];
		System.arraycopy(p, 0, top, 0, 256);
		Arrays.sort(top);
		float sum = 0;
		for (int i = 256 - 16; i < 256; i++) {
			sum += top[i];
			if (singlePass) {
				break;
			}
		}
		float avg = sum / 15f;
		float scale = 0.88f * max / avg;
		for (int i = 0; i < p.length; i++) {
			p[i] = Math.min(max, p[i] * scale);
			if (singlePass) {
				break;
			}
		}
	}

	/**
	 * Efficiently reads a rectangular ARGB pixel block from an image to an
	 * array.
	 */
	public static int[] readPixels(BufferedImage image, int x, int y,
			int width, int height, int[] rgb) {
		int imageType = image.getType();
		if (imageType == BufferedImage.TYPE_INT_RGB
				|| imageType == BufferedImage.TYPE_INT_ARGB) {
			return (int[]) image.getRaster().getDataElements(x, y, width,
					height, rgb);
		}
		return image.getRGB(x, y, width, height, rgb, 0, width);
	}

	/**
	 * Gets the intensity of the image.
	 */
	public float[] getIntensity() {
		return intensity;
	}

	/**
	 * Gets the red component of the image.
	 */
	public float[] getRed() {
		return red;
	}

	/**
	 * Gets the green component of the image.
	 */
	public float[] getGreen() {
		return green;
	}

	/**
	 * Gets the blue component of the image.
	 */
	public float[] getBlue() {
		return blue;
	}
}
