package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

/** Paints a vertical strip of gray bands from light to dark and indicates the current color position. */
class ColorStripComponent extends JComponent
{
	final ControlPanel2 owner;
	Color[] stripeColors;

	public ColorStripComponent(ControlPanel2 owner)
	{
		this.owner = owner;
		Dimension stripSize = new Dimension(27, 27);
		setSize(stripSize);
		setPreferredSize(stripSize);
		setMaximumSize(stripSize);
		setMinimumSize(stripSize);
		stripeColors = new Color[]
				{Theme.grayLevel(234), Theme.grayLevel(171), Theme.grayLevel(87), Theme.grayLevel(0)};
		addMouseListener(new ColorStripMouseListener(this, owner));
	}

	@Override
	public void paintComponent(Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;
		for (int i = 0; i < 4; i++)
		{
			g2d.setColor(stripeColors[i]);
			g2d.fillRect(0, i * 7, getWidth(), 7);
			if (GlobalFlags.singlePass) break;
		}
		int indicatorY = 3 - owner.colorPicker.getSelectedColor().getRed() / 64;
		// pick indicator color based on which band we're in
		g2d.setColor(indicatorY > 1 ? Theme.grayLevel(234) : Theme.grayLevel(64));
		g2d.fillRect(12, indicatorY * 7 + 3, 3, 2);
	}
}
