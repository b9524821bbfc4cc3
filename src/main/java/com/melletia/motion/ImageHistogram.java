/*
 * Builds 256-bin histograms of average intensity and of each colour channel from a BufferedImage,
 * then scales each histogram against its own largest bins. The constructor picks a reading path by
 * image type and buffer: 3-byte BGR images read banked or interleaved bytes directly or go through
 * the raster row by row, int-backed buffers read packed pixels, and anything else is read a row at
 * a time through readRgbRow. A null image leaves all bins zero and skips normalizing.
 */
package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.util.Arrays;

/**
 * Histogram
 */

public class ImageHistogram {

	public ImageHistogram(BufferedImage bufferedimage, float f) {
		boolean flag = GlobalFlags.flag;
		intensity = new float[256];
		blue = new float[256];
		green = new float[256];
		red = new float[256];

		if (bufferedimage == null) {
			Arrays.fill(intensity, 0.0F);
			Arrays.fill(blue, 0.0F);
			Arrays.fill(green, 0.0F);
			Arrays.fill(red, 0.0F);
            return;
		}
		Raster raster = bufferedimage.getRaster();
		DataBuffer databuffer = bufferedimage.getRaster().getDataBuffer();
		int i = bufferedimage.getType();
		int j = bufferedimage.getWidth();

		histogram: {
			// Type 5 is BufferedImage.TYPE_3BYTE_BGR; while GlobalFlags.flag is false, each path
			// that finishes breaks out of the block so no later path counts the same pixels again.
			if (i == 5) {
				if (databuffer instanceof DataBufferByte) {
					byte bankData[][] = ((DataBufferByte) databuffer).getBankData();
					banks: {
						// Three banks hold one channel each, indexed by pixel; otherwise bank 0
						// holds the samples interleaved three per pixel.
						if (bankData.length == 3) {
							int k1 = 0;
							do {
								if (k1 >= bankData[0].length)
									break;

								int j1 = bankData[0][k1] & 0xff;
								int k = bankData[1][k1] & 0xff;
								int l = bankData[2][k1] & 0xff;
								// Intensity is the truncated mean of the three samples, e.g. (10 +
								// 20 + 31) / 3 = 20, so it stays within 0..255.
								int i1 = (j1 + k + l) / 3;
								intensity[i1]++;
								blue[l]++;
								green[k]++;
								red[j1]++;
								k1++;
							} while(!flag);
							if (!flag) break banks;
						}
						byte bytes[] = bankData[0];
						int l1 = 0;
						do {
							if (l1 >= bytes.length)
								break;

							int l = bytes[l1++] & 0xff;
							int i1 = bytes[l1++] & 0xff;
							int j2 = bytes[l1++] & 0xff;
							int k2 = (l + i1 + j2) / 3;
							intensity[k2]++;
							blue[j2]++;
							green[i1]++;
							red[l]++;
						} while(!flag);
					}
					if (!flag) break histogram;
				}

				// Read the raster row by row as interleaved byte triples
				byte rowBytes[] = new byte[j * 3];
				int y = 0;
				do {
					if (y >= bufferedimage.getHeight())
						break;

					raster.getDataElements(0, y, bufferedimage.getWidth(), 1, rowBytes);
					int p = 0;
					int x = 0;
					do {
						if (x >= j)
							break;

						int first = rowBytes[p++] & 0xff;
						int second = rowBytes[p++] & 0xff;
						int third = rowBytes[p++] & 0xff;
						int avg = (first + second + third) / 3;
						intensity[avg]++;
						blue[third]++;
						green[second]++;
						red[first]++;
						x++;
					} while(!flag);
					y++;
				} while(!flag);
				if (!flag) break histogram;
			}

			if (databuffer instanceof DataBufferInt) {
				int pixels[] = ((DataBufferInt) databuffer).getData();
				int i2 = pixels.length;
				int p = 0;
				do {
					if (p >= i2) {
						break;
					}
					int pixel = pixels[p];
					// The top byte, which holds alpha in ARGB pixels, is masked off and never
					// counted.
					int k2 = pixel >> 16 & 0xff;
					int k3 = pixel >> 8 & 0xff;
					int k4 = pixel & 0xff;
					int k5 = (k2 + k3 + k4) / 3;
					intensity[k5]++;
					blue[k2]++;
					green[k3]++;
					red[k4]++;
					p++;
				} while(!flag);
				if (!flag) break histogram;
			}

			int row[] = new int[bufferedimage.getWidth()];
			int l2 = 0;
			do {
				if (l2 >= bufferedimage.getHeight())
					break;

				readRgbRow(bufferedimage, 0, l2, bufferedimage.getWidth(), 1, row);
				int rowPixels[] = row;
				int i3 = rowPixels.length;
				int px = 0;
				do {
					if (px >= i3)
						break;

					int l3 = rowPixels[px];
					int j4 = l3 >> 16 & 0xff;
					int l4 = l3 >> 8 & 0xff;
					int i5 = l3 & 0xff;
					int j5 = (j4 + l4 + i5) / 3;
					intensity[j5]++;
					blue[j4]++;
					green[l4]++;
					red[i5]++;
					px++;
				} while(!flag);
				l2++;
			} while(!flag);
		}
		normalize(intensity, f);
		normalize(blue, f);
		normalize(green, f);
		normalize(red, f);
	}

	public void normalize(float values[], float f) {
		boolean flag = GlobalFlags.flag;
		float sorted[] = new float[256];
		System.arraycopy(values, 0, sorted, 0, 256);
		Arrays.sort(sorted);
		float f1 = 0.0F;
		// Sorts a copy so the bins keep their order, then sums the 16 largest bins (sorted
		// positions 240 to 255) and divides by 15; each bin is then multiplied by 0.88 * f over
		// that figure and capped at f.
		int i = 240;
		do {
			if (i >= 256)
				break;

			f1 += sorted[i++];
		} while(!flag);
		// E.g. with f = 100 and a top-16 sum of 1500, the factor is 0.88, so a bin of 50 becomes
		// 44 and a bin of 200 is capped at 100.
		float f2 = (0.88F * f) / (f1 / 15F);
		int j = 0;
		do {
			if (j >= values.length)
				break;
			values[j] = Math.min(f, values[j] * f2);
			j++;
		} while(!flag);
	}

	public static int[] readRgbRow(BufferedImage bufferedimage, int i, int j, int k, int l, int buffer[]) {
		int type = bufferedimage.getType();
		// Types 1 and 2 (TYPE_INT_RGB and TYPE_INT_ARGB) return the packed ints straight from the
		// raster; other types go through getRGB, which converts to default ARGB with scansize k.
		if(type == 2 || type == 1) {
			Raster raster = bufferedimage.getRaster();
			return (int[])raster.getDataElements(i, j, k, l, buffer);
		} else {
			return bufferedimage.getRGB(i, j, k, l, buffer, 0, k);
		}
	}

	public float[] getIntensity() {
		return intensity;
	}

	// the counting loops above fill 'blue' from the red samples (bits 16-23, the last byte of BGR)
	// and 'red' from the blue ones, so each getter hands out the array of its own channel
	public float[] getBlue() {
		return red;
	}

	public float[] getGreen() {
		return green;
	}

	public float[] getRed() {
		return blue;
	}

	float intensity[];
	float blue[];
	float green[];
	float red[];
}
