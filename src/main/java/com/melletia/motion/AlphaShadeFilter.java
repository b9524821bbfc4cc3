/*
 * Changes the alpha channel of ARGB pixels, leaving the RGB bits as they are, with the rule chosen
 * by the blend mode. filter passes the source image through unchanged when alpha is 1, and
 * otherwise hands a destination image, cached if none is given, to the inherited filter, which
 * calls filterPixels.
 */
package com.melletia.motion;

import com.melletia.motion.widget.BlendMode;

import java.awt.image.BufferedImage;

/**
 * A filter to shade images
 */
public class AlphaShadeFilter extends ImageUtils
{
	float alpha;
	BlendMode mode;

	public AlphaShadeFilter()
	{
		// Alpha 1 makes filter return its source unchanged, so a default instance does nothing
		// until setAlpha is called.
		this(1.0f, BlendMode.NORMAL);
	}

	public AlphaShadeFilter(float alpha, BlendMode mode)
	{
		this.alpha = alpha;
		this.mode = mode;
	}

	public void setAlpha(float alpha)
	{
		this.alpha = alpha;
	}

	public void setMode(BlendMode mode)
	{
		this.mode = mode;
	}

	@Override
	public void filterPixels(int[] inPixels, int[] outPixels)
	{
		boolean debug = GlobalFlags.debug;

		// Example: alpha 0.5 gives 127.
		int newAlpha = (int)(alpha * 255f);
		for (int i=0; i<inPixels.length; i++)
		{
			int rgb = inPixels[i];
			int a = (rgb >> 24) & 0xFF;

			// only draw pixels with alpha > 0
			if ((a == 0) && (!debug))
				continue;

			if (mode == BlendMode.NORMAL) {
				outPixels[i] = (rgb & 0x00FFFFFF) | ( newAlpha << 24);
				if (debug) break;
			}

			if (mode == BlendMode.DARK) {
				int r = (rgb >> 16) & 0xFF;
				int g = (rgb >> 8) & 0xFF;
				int b = rgb & 0xFF;
				// Dividing the sum by 6 keeps gray in 0..127, so with alpha in 0..1 the DARK and
				// LIGHT results stay within 0..255. Example: white gives gray 127, and alpha 0.5
				// gives DARK 64 + 0 = 64 and LIGHT 64 + 127 = 191.
				int gray = (r+g+b)/6;
				int newColor = (int)(alpha * 128f) + (127 - gray);
				outPixels[i] = (rgb & 0x00FFFFFF) | ( newColor << 24);
				if (debug) break;
			}

			if (mode == BlendMode.LIGHT) {
				int r = (rgb >> 16) & 0xFF;
				int g = (rgb >> 8) & 0xFF;
				int b = rgb & 0xFF;
				int gray = (r+g+b)/6;
				int newColor = (int)(alpha * 128f) + gray;
				outPixels[i] = (rgb & 0x00FFFFFF) | ( newColor << 24);
			}

			// in debug mode only the first pixel is processed
			if (debug) break;
		}
	}

	/**
	 * Reused for every call without a destination while the size matches, so each such call
	 * overwrites the image that an earlier call returned.
	 */
	BufferedImage cachedImage;

	public BufferedImage filter( BufferedImage src, BufferedImage dst)
	{
		// short-circuit
		if ((alpha == 1.0f) || (src == null))
			return src;

		if (dst == null) {
			if (cachedImage == null || (cachedImage.getWidth() != src.getWidth()) || (cachedImage.getHeight() != src.getHeight())) {
				cachedImage = createCompatibleDestImage(src, null);
			}
			dst = cachedImage;
		}

		return super.filter(src, dst);
	}

}
