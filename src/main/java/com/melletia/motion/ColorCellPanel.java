package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The closed box of a combo box drawn by ColorCellRenderer: its text on the background colour it
 * was given, in the list font and colour.
 */
class ColorCellPanel extends JComponent
{
	/** The text shown. */
	String label = "";

	private Color backgroundColor = Theme.listBackground;

	ColorCellPanel()
	{
		setFont(Theme.listFont);
		setForeground(Theme.textColor);
	}

	void setBackgroundColor(Color color)
	{
		backgroundColor = color;
	}

	@Override
	public Dimension getPreferredSize()
	{
		FontMetrics fm = getFontMetrics(getFont());
		// Leaves 4 pixels each side of the text, which is drawn at x = 4; a null label measures as
		// empty.
		return new Dimension(fm.stringWidth(label == null ? "" : label) + 8, fm.getHeight() + 2);
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		// With a null background nothing is filled.
		if (backgroundColor != null)
		{
			g.setColor(backgroundColor);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		if (label != null)
		{
			g.setFont(getFont());
			g.setColor(getForeground());
			FontMetrics fm = g.getFontMetrics();
			// Centres the text vertically: height 18, font height 16 and ascent 12 give a baseline
			// at 13.
			g.drawString(label, 4, (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
		}
	}
}
