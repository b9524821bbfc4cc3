package com.melletia.motion.widget;

import java.awt.Color;

import com.melletia.motion.ImageUtils;

/**
 * Keys out a colour: pixels whose colour lies within the tolerance of the key colour become
 * transparent, so the image beneath shows through them. The tolerance is a distance in RGB space
 * (0 keys out the exact colour only). An image without alpha cannot show the keyed pixels as
 * transparent; it is left as it is.
 */
public class ChromaKeyFilter extends ImageUtils {

	private Color keyColor;
	private int tolerance;

	public ChromaKeyFilter(Color keyColor, int tolerance) {
		this.keyColor = keyColor;
		this.tolerance = tolerance;
	}

	public void setKeyColor(Color keyColor) {
		this.keyColor = keyColor;
	}

	public void setTolerance(int tolerance) {
		this.tolerance = tolerance;
	}

	/**
	 * Only keyed pixels are written. Every other entry of outPixels is left as it was, so it must
	 * already hold the input.
	 */
	public void filterPixels(int[] inPixels, int[] outPixels) {
		// With no key colour, outPixels stays untouched.
		if (keyColor == null) {
			return;
		}
		int kr = keyColor.getRed();
		int kg = keyColor.getGreen();
		int kb = keyColor.getBlue();
		// Squared distances are compared, which avoids a square root. For example, tolerance 10
		// gives a limit of 100, and a pixel off by (6, 8, 0) scores 36 + 64 = 100 and is keyed.
		int limit = tolerance * tolerance;
		for (int i = 0; i < inPixels.length; i++) {
			int rgb = inPixels[i];
			int dr = ((rgb >> 16) & 0xff) - kr;
			int dg = ((rgb >> 8) & 0xff) - kg;
			int db = (rgb & 0xff) - kb;
			if (dr * dr + dg * dg + db * db <= limit) {
				// Alpha is cleared and the RGB kept. The input's own alpha plays no part in the
				// match.
				outPixels[i] = rgb & 0x00ffffff;
			}
		}
	}
}
