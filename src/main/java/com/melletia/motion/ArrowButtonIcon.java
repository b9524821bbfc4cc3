/*
 * Paints a 32 by 32 button icon: a two-segment line through three small square handles, plus a
 * small filled triangle near the lower right corner.
 */
package com.melletia.motion;

import java.awt.Graphics2D;
import java.awt.Polygon;

import javax.swing.AbstractButton;

public class ArrowButtonIcon extends IconPainter
{
	public ArrowButtonIcon(AbstractButton button, boolean selected)
	{
		super(button, 32, 32, selected);
	}

	@Override
	public void paintIcon(Graphics2D g2, int x, int y)
	{
		// Both segments meet at the middle handle (11, 8), and each 3 by 3 square is centred on a
		// segment end, e.g. the square at (2, 19) covers (3, 20).
		g2.drawLine(x + 3, y + 20, x + 11, y + 8);
		g2.drawLine(x + 25, y + 9, x + 11, y + 8);
		g2.fillRect(x + 2, y + 19, 3, 3);
		g2.fillRect(x + 10, y + 7, 3, 3);
		g2.fillRect(x + 24, y + 8, 3, 3);

		Polygon p = new Polygon();
		int w = 26;
		int h = 26;
		// Right triangle with its corner at (26, 26) and 3 pixel legs running up and left.
		p.addPoint(w, h);
		p.addPoint(w, h - 3);
		p.addPoint(w - 3, h);
		g2.fill(p);
	}
}
