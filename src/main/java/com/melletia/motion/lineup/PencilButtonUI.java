package com.melletia.motion.lineup;

import com.melletia.motion.ButtonBorderUI;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;

/**
 * This class draws a pencil shape in the given button.
 *
 */
public final class PencilButtonUI extends ButtonBorderUI {

	/**
	 * Constructor.
	 */
	public PencilButtonUI(AbstractButton button, boolean selected) {
		super(button, 32, 32, false);
	}

	/**
	 * Overrides the paintContent method to draw the pencil shape.
	 *
	 * @param g The graphics context.
	 */
	@Override
	public final void paintContent(Graphics2D g) {

		// Paint the shadow
		g.setColor(Color.BLACK);
		// Black drawn first and white one pixel down and right leaves a shadow along the edges.
		drawShape(g, 0, 0);

		// Paint the pencil on top
		g.setColor(Color.WHITE);
		drawShape(g, 1, 1);
	}

	/**
	 * Draws the pencil shape.
	 *
	 * @param g The graphics.
	 * @param dx The x offset.
	 * @param dy The y offset.
	 */
	private static void drawShape(Graphics2D g, int dx, int dy) {

		// Draw the eraser
		g.drawLine(11+2+dx, 21+2+dy, 20+2+dx, 12+2+dy);
		// Each coordinate has a fixed 2 pixel inset plus the shadow offset.
		g.drawLine(4+2+dx, 17+2+dy, 11+2+dx, 21+2+dy);
		g.drawLine(4+2+dx, 14+2+dy, 13+2+dx, 5+2+dy);
		g.drawLine(11+2+dx, 18+2+dy, 20+2+dx, 9+2+dy);
		g.drawLine(4+2+dx, 14+2+dy, 11+2+dx, 18+2+dy);
		g.drawLine(13+2+dx, 5+2+dy, 20+2+dx, 9+2+dy);

		// Draw the connecting sides
		g.drawLine(11+2+dx, 21+2+dy, 11+2+dx, 18+2+dy);
		g.drawLine(20+2+dx, 12+2+dy, 20+2+dx, 9+2+dy);
		g.drawLine(4+2+dx, 17+2+dy, 4+2+dx, 14+2+dy);
	}
}
