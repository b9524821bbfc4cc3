/*
 * Draws a label strip: a filled background, a left text in the theme colour and a right text in
 * its own colour, both on one baseline, plus a small corner triangle whenever the left text is not
 * empty. paintComponent fills the background and then calls paintText, which picks fonts so the
 * two texts fit the width before drawing them.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.JComponent;

public class ArrowLabel extends JComponent
{
	String text;
	/**
	 * paintText measures and draws this on every paint, and nothing in this class sets it, so it
	 * must be set before the first paint.
	 */
	String rightText;
	Color arrowColor = new Color(106, 106, 106);
	int arrowSize = 6;
	int rightMargin = 5;
	int bottomMargin = 3;
	Color rightTextColor;
	Color backgroundColor;

	public ArrowLabel(String text)
	{
		this.text = text;
		rightTextColor = new Color(68, 149, 166);
	}

	public void setBackgroundColor(Color c)
	{
		backgroundColor = c;
	}

	public void setText(String t)
	{
		text = t;
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		// Antialiasing is off only for the background fill; paintText turns it on and leaves it
		// on, so the arrow drawn afterwards is antialiased.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(backgroundColor);
		g2.fillRect(0, 0, getWidth(), getHeight());
		paintText(g2);

		if (!text.equals(""))
		{
			g2.setColor(arrowColor);

			Polygon p = new Polygon();

			// Right-angled triangle with legs of arrowSize pixels, its corner rightMargin from the
			// right edge and bottomMargin from the bottom; on a 100 by 20 label the points are
			// (89, 17), (95, 17) and (95, 11).
			p.addPoint(getWidth() - (rightMargin + arrowSize), getHeight() - bottomMargin);
			p.addPoint(getWidth() - rightMargin, getHeight() - bottomMargin);
			p.addPoint(getWidth() - rightMargin, getHeight() - (bottomMargin + arrowSize));

			g2.fillPolygon(p);
		}
	}

	protected void paintText(Graphics2D g2)
	{
		// Both texts share this baseline, 4 pixels above the bottom edge.
		int h = getHeight() - 4;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		Font leftFont = Theme.defaultFont;
		Font rightFont = Theme.defaultFont;

		int startLeft = 6;
		int leftWidth = g2.getFontMetrics(leftFont).stringWidth(text);
		int rightWidth = g2.getFontMetrics(rightFont).stringWidth(rightText);

		// shrink the right text first, then the left text, if both do not fit
		if (leftWidth + rightWidth > getWidth() - 12)
		{
			rightFont = Theme.smallFont;
			rightWidth = g2.getFontMetrics(rightFont).stringWidth(rightText);
		}

		// Tested again with the new right width, so the left font shrinks only when shrinking the
		// right text alone was not enough.
		if (leftWidth + rightWidth > getWidth() - 12)
		{
			leftFont = Theme.smallFont;
			leftWidth = g2.getFontMetrics(leftFont).stringWidth(text);
		}

		g2.setColor(Theme.textColor);
		g2.setFont(leftFont);
		ImageUtil.drawSpacedString(g2, text, startLeft, h, 0);

		g2.setFont(rightFont);
		// The right text ends 12 pixels from the right edge, the same 12 pixels the fit tests
		// above reserve.
		int startRight = getWidth() - rightWidth - 12;
		g2.setColor(rightTextColor);
		ImageUtil.drawSpacedString(g2, rightText, startRight, h, 0);
	}
}
