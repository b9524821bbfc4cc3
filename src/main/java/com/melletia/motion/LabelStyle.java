package com.melletia.motion;

import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * How a LabelComponent is drawn: its background, the font and colour of its text, and the small
 * marker shape drawn (outlined and filled in the text colour) after the text.
 */
public class LabelStyle
{
	/**
	 * All four are final, so a style never changes once built and can be shared.
	 */
	final Color background;
	final Font font;
	final Color textColor;
	final Shape marker;

	public LabelStyle(Color background, Font font, Color textColor, Shape marker)
	{
		this.background = background;
		this.font = font;
		this.textColor = textColor;
		this.marker = marker;
	}

	/** The program's dark label: list font and text colour on the panel colour, no marker. */
	public LabelStyle()
	{
		this(Theme.panelDark, Theme.listFont, Theme.textColor, new Rectangle2D.Float());
	}
}
