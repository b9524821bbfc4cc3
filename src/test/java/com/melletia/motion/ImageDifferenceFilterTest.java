/*
 * Tests ImageDifferenceFilter.blend on tiny ARGB images. At level 0 it must return the first image
 * itself. At level 0.5, pixels that match come out opaque black and pixels that differ come out
 * opaque white.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImageDifferenceFilterTest {

	@Test
	public void differenceShowsWhereFramesDiffer() {
		BufferedImage a = new BufferedImage(3, 1, BufferedImage.TYPE_INT_ARGB);
		BufferedImage b = new BufferedImage(3, 1, BufferedImage.TYPE_INT_ARGB);
		a.setRGB(0, 0, 0xff102030);
		b.setRGB(0, 0, 0xff102030);
		a.setRGB(1, 0, 0xffff0000);
		b.setRGB(1, 0, 0xff000000);
		a.setRGB(2, 0, 0xffffffff);
		b.setRGB(2, 0, 0xff000000);

		ImageDifferenceFilter filter = new ImageDifferenceFilter();
		// assertSame requires the very same object at level 0, not an equal copy.
		assertSame(a, filter.blend(0, a, b));
		BufferedImage out = filter.blend(0.5f, a, b);

		assertEquals(0xff000000, out.getRGB(0, 0));
		assertEquals(0xffffffff, out.getRGB(1, 0));
		assertEquals(0xffffffff, out.getRGB(2, 0));
	}

	@Test
	public void secondFrameSmallerThanTheFirst() {
		BufferedImage a = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
		BufferedImage b = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		a.setRGB(0, 0, 0xffff0000);
		b.setRGB(0, 0, 0xffff0000);

		// The second image covers only the top-left pixel of the first, so blending must still
		// succeed when the sizes differ.
		BufferedImage out = new ImageDifferenceFilter().blend(0.5f, a, b);

		// Pixel (0, 0) is the same red in both images, so it must come out black.
		assertEquals(0xff000000, out.getRGB(0, 0));
	}
}
