package com.melletia.motion;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JComponent;

/**
 * Shows a number in the closed part of a combo box, on a plain background; nothing when the value
 * is null.
 */
public class ValueLabel extends JComponent {

	/** The number shown, or null. */
	Double value;

	/** How the number is written. */
	NumberFormat format = new DecimalFormat("0.###");

	private Color baseColor;

	public void setBaseColor(Color color) {
		baseColor = color;
	}

	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		// baseColor, when set, replaces the component background for the fill.
		g2.setColor(baseColor != null ? baseColor : getBackground());
		g2.fillRect(0, 0, getWidth(), getHeight());
		if (value == null) {
			return;
		}
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setFont(getFont());
		g2.setColor(getForeground());
		FontMetrics fm = g2.getFontMetrics();
		// Centres the text vertically. With height 20, font height 14 and ascent 11, the baseline
		// is (20 - 14) / 2 + 11 = 14. The format 0.### shows 2.5 as 2.5 and 1/3 as 0.333.
		g2.drawString(format.format(value), 4, (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
	}
}
