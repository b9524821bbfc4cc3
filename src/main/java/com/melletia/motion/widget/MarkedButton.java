package com.melletia.motion.widget;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

import javax.swing.JToggleButton;

/**
 * A toggle button that can carry a small corner arrow, the mark of a button that opens a menu
 * when it is held down. The mark is also set as the {@code DragonButton.showArrow} client
 * property, which the program's button UIs read; the arrow drawn here lies on the one they draw.
 */
public class MarkedButton extends JToggleButton {

	private static final Color ARROW = new Color(106, 106, 106);
	private static final int SIZE = 4;
	private static final int MARGIN = 4;

	public MarkedButton(String text) {
		super(text);
	}

	/** Shows or hides the corner arrow. */
	public void mark(boolean marked) {
		// The mark lives in the client property, where the button UIs can read it. Repaint shows
		// the change at once.
		putClientProperty("DragonButton.showArrow", Boolean.valueOf(marked));
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Boolean.TRUE.equals also covers a button that never had the property set.
		if (Boolean.TRUE.equals(getClientProperty("DragonButton.showArrow"))) {
			// a small triangle in the bottom right corner, one pixel lower while pressed
			int dy = getModel().isPressed() ? 1 : 0;
			// On a 40 by 30 button the triangle has its corners at (32, 26), (36, 26) and (36,
			// 22).
			int right = getWidth() - MARGIN;
			int bottom = getHeight() - MARGIN + dy;
			Polygon p = new Polygon();
			p.addPoint(right - SIZE, bottom);
			p.addPoint(right, bottom);
			p.addPoint(right, bottom - SIZE);
			g.setColor(ARROW);
			g.fillPolygon(p);
		}
	}
}
