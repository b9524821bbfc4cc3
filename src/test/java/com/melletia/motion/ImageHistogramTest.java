/*
 * Fills an 8 by 6 frame with pure red and checks the histogram's red, green, blue and intensity
 * arrays. All 48 pixels share one value per channel, so each channel's count lands in a single
 * bin, which the test expects as 1 at a scale of 1f.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImageHistogramTest {

	@Test
	public void countsEachChannelOfARedFrame() {
		BufferedImage frame = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = frame.createGraphics();
		g.setColor(new Color(255, 0, 0));
		g.fillRect(0, 0, 8, 6);
		g.dispose();

		ImageHistogram histogram = new ImageHistogram(frame, 1f);

		assertEquals(1f, histogram.getRed()[255], 0f);
		assertEquals(0f, histogram.getRed()[0], 0f);
		assertEquals(1f, histogram.getBlue()[0], 0f);
		assertEquals(0f, histogram.getBlue()[255], 0f);
		assertEquals(1f, histogram.getGreen()[0], 0f);
		// Bin 85 is (255 + 0 + 0) / 3, the mean of pure red's three channels.
		assertEquals(1f, histogram.getIntensity()[85], 0f);
	}
}
