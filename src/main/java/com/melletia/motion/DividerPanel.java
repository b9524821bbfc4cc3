/*
 * Paints a horizontal divider strip with a full-width accent line on top, a 3-pixel vertical bar
 * and a short marker over that bar. The Settings object is handed to both the drag listener and
 * the mouse listener the constructor installs.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

class DividerPanel extends JComponent
{
	final Settings				owner;
	Point						dragStart;
	int							dragX;

	Color						accentColor;


	public DividerPanel(final Settings settings)
	{
		super();

		owner = settings;

		setBackground(Theme.gray(49));
		setCursor(Theme.createCursor(8));

		accentColor = new Color(6, 102, 115);

		addMouseMotionListener(new ResizeDragListener2(this, settings));

		addMouseListener(new ResizeMouseListener(this, settings));
	}


	protected void paintComponent(Graphics graphics)
	{
		graphics.setColor(Settings.background);
		graphics.fillRect(0, 0, getWidth(), getHeight());

		graphics.setColor(Settings.dividerColor);
		// The bar covers x 153 to 155 at full height, and the marker drawn last overlays its top 4
		// pixels in another color.
		graphics.fillRect(152 + 1, 0, 3, getHeight());

		graphics.setColor(accentColor);
		graphics.drawLine(0, 0, getWidth(), 0);

		graphics.setColor(Settings.markerColor);
		graphics.fillRect(152 + 1, 0, 3, 4);
	}
}
