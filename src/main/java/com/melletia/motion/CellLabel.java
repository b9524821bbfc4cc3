package com.melletia.motion;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The closed box of a combo box drawn by UpperCaseListCellRenderer: its text, in its text colour,
 * left aligned and centred vertically.
 */
class CellLabel extends JComponent {

	String text;
	Color textColor = Color.BLACK;

	void setTextColor(Color color) {
		textColor = color;
	}

	/**
	 * Draws nothing while text is null. The baseline (height + ascent - descent) / 2 centres the
	 * glyphs vertically: height 20, ascent 12 and descent 4 give 14.
	 */
	protected void paintComponent(Graphics g) {
		if (text == null) {
			return;
		}
		g.setFont(getFont());
		g.setColor(textColor);
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text, 2, (getHeight() + fm.getAscent() - fm.getDescent()) / 2);
	}
}
