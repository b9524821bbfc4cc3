/*
 * Paints a CircleButton UI for a plain toggle button into a clear 24 by 24 image, once as the
 * first button of its row and once not. Both centres come out opaque white, only the first button
 * draws at x 0, and x 3 stays clear.
 */
package com.melletia.motion.lineup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JToggleButton;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.OnSwingThread;

public class CircleButtonTest {

	@Rule
	public OnSwingThread swing = new OnSwingThread();

	private static BufferedImage paint(boolean first) {
		JToggleButton button = new JToggleButton();
		CircleButton ui = new CircleButton(button, 10, first);
		BufferedImage out = new BufferedImage(24, 24, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = out.createGraphics();
		ui.paint(g, button);
		g.dispose();
		return out;
	}

	@Test
	public void drawsCircleAndLeftEdgeOnlyOnFirstButtonOfRow() {
		BufferedImage first = paint(true);
		assertEquals(0xffffffff, first.getRGB(12, 12));
		// Shifting right by 24 leaves only the alpha byte.
		assertEquals(0, first.getRGB(3, 12) >>> 24);
		assertTrue(first.getRGB(0, 12) >>> 24 > 0);

		BufferedImage next = paint(false);
		assertEquals(0xffffffff, next.getRGB(12, 12));
		assertEquals(0, next.getRGB(0, 12) >>> 24);
	}
}
