/*
 * Paints a fixed line drawing for a button: outlined rectangles, three ruled lines, a filled bar
 * and two single dots.
 */
package com.melletia.motion;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import javax.swing.AbstractButton;

class ButtonGlyph extends IconPainter
{

	ButtonGlyph(ControlPanel2 owner, AbstractButton button, int w, int h, boolean down)
	{
		super(button, w, h, down);

		this.owner = owner;
	}

	@Override
	public void paintIcon(Graphics2D g2, int x, int y)
	{
		// The transform is saved here and restored at the end, so the offset of x + 2 and y + 3
		// does not carry into the caller's later painting.
		AffineTransform t = g2.getTransform();
		g2.translate(x + 2, y + 3);

		g2.drawRect(3, 0, 13, 8);
		g2.drawLine(5, 2, 14, 2);
		g2.drawLine(5, 4, 14, 4);
		g2.drawLine(5, 6, 14, 6);
		g2.drawRect(0, 8, 19, 9);
		g2.drawRect(3, 14, 13, 4);
		g2.fillRect(3, 12, 14, 2);

		// A line whose two ends are the same point draws a single pixel.
		g2.drawLine(2, 7, 2, 7);
		g2.drawLine(17, 7, 17, 7);
		g2.setTransform(t);
	}

	final ControlPanel2 owner;
}
