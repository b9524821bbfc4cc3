/*
 * Paints a 32 by 32 button icon made of an arc, three small filled squares and a small filled
 * triangle, all offset by the given x and y except the triangle.
 */
package com.melletia.motion;

import java.awt.Graphics2D;
import java.awt.Polygon;

import javax.swing.AbstractButton;

public class CircleArrowIcon extends IconPainter {
	public CircleArrowIcon(AbstractButton button, boolean enabled) {
		super(button, 32, 32, enabled);
	}

	// paint circle and arrow
	public void paintIcon(Graphics2D g2, int x, int y) {

		// paint arc
		g2.drawArc(x + 3, y + 7, 30, 32, 65, 110);

		// paint block icons
		g2.fillRect(x + 2, y + 19, 3, 3);
		g2.fillRect(x + 10, y + 7, 3, 3);
		g2.fillRect(x + 24, y + 8, 3, 3);

		// paint arrow triangle
		int centerX = 26;
		int centerY = 26;

		// Three-point triangle with corners at (26, 26), (26, 23) and (23, 26).
		Polygon tr = new Polygon();
		tr.addPoint(centerX, centerY);
		tr.addPoint(centerX, centerY - 3);
		tr.addPoint(centerX - 3, centerY);
		g2.fill(tr);
	}
}
