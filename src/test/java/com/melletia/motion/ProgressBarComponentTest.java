/*
 * Paints a 200×12 ProgressBarComponent at progress 50 into an RGB image and samples pixels: x=50
 * falls in the done part, x=150 in the rest, and both opposite corners carry the outline gray.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ProgressBarComponentTest {

	@Test
	public void paintsProgressInTheThemeGrays() {
		ProgressBarComponent bar = new ProgressBarComponent();
		bar.setSize(200, 12);
		bar.progress = 50;

		BufferedImage image = new BufferedImage(200, 12, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		bar.paint(g);
		g.dispose();

		// done part in the fill gray (level 50), the rest black, the outline gray level 35
		assertEquals(0x323232, image.getRGB(50, 6) & 0xffffff);
		assertEquals(0x000000, image.getRGB(150, 6) & 0xffffff);
		assertEquals(0x232323, image.getRGB(0, 0) & 0xffffff);
		assertEquals(0x232323, image.getRGB(199, 11) & 0xffffff);
	}
}
