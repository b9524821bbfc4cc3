package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Picks the grey of the band clicked in a ColorStripComponent as the toolbar's pen colour. */
class ColorStripMouseListener extends MouseAdapter
{
	final ColorStripComponent strip;
	final ControlPanel2 owner;

	ColorStripMouseListener(ColorStripComponent strip, ControlPanel2 owner)
	{
		this.strip = strip;
		this.owner = owner;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		// Band from y / 7, clamped to the array: y = 20 gives band 2, and y = 30 gives the last.
		int band = Math.max(0, Math.min(strip.stripeColors.length - 1, e.getY() / 7));
		owner.colorPicker.setSelectedColor(strip.stripeColors[band]);
		// The repaint moves the indicator to the new band.
		strip.repaint();
	}
}
