package com.melletia.motion.widget;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * A section heading in a dialog: the title followed by a line to the right edge.
 */
public class TitledSeparator extends JComponent {

	private static final Color LINE = new Color(160, 160, 160);

	private String title;

	public TitledSeparator(String title) {
		this.title = title;
		setFont(UIManager.getFont("Label.font"));
		setForeground(UIManager.getColor("Label.foreground"));
	}

	public Dimension getPreferredSize() {
		FontMetrics fm = getFontMetrics(getFont());
		return new Dimension(fm.stringWidth(title) + 20, fm.getHeight() + 4);
	}

	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setFont(getFont());
		FontMetrics fm = g2.getFontMetrics();
		int y = (getHeight() - fm.getHeight()) / 2 + fm.getAscent();
		g2.setColor(getForeground());
		g2.drawString(title, 0, y);
		int lineY = y - fm.getAscent() / 2 + 1;
		g2.setColor(LINE);
		g2.drawLine(fm.stringWidth(title) + 6, lineY, getWidth(), lineY);
	}
}
