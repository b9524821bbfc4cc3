package com.melletia.motion.widget;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Draws a camera setting combo box: the closed box shows the setting's label on the left and its
 * value on the right; the open list shows the values. Alternate rows of a settings table use a
 * slightly lighter shade.
 */
public class ValueComboModel extends DefaultListCellRenderer {

	private static final Color ROW = new Color(45, 45, 45);
	private static final Color ALTERNATE_ROW = new Color(55, 55, 55);
	private static final Color LABEL_COLOR = new Color(150, 150, 150);

	private String label;
	private final boolean alternate;

	/** True while the component is drawing the closed box (index -1). */
	private boolean display;

	public ValueComboModel(String label, boolean alternate) {
		this.label = label;
		this.alternate = alternate;
	}

	/** Sets the label drawn in the closed box; null draws none. */
	public void setLabel(String label) {
		this.label = label;
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		super.getListCellRendererComponent(list, value == null ? "" : String.valueOf(value), index, isSelected,
				cellHasFocus);
		display = index == -1;
		setBorder(BorderFactory.createEmptyBorder(1, 4, 1, 4));
		setHorizontalAlignment(display ? RIGHT : LEFT);
		return this;
	}

	protected void paintComponent(Graphics g) {
		if (!display) {
			super.paintComponent(g);
			return;
		}
		// the closed box keeps its row shade whatever background the combo box passes in
		g.setColor(alternate ? ALTERNATE_ROW : ROW);
		g.fillRect(0, 0, getWidth(), getHeight());
		setOpaque(false);
		super.paintComponent(g);
		setOpaque(true);
		if (label != null && label.length() > 0) {
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			g2.setFont(getFont());
			FontMetrics fm = g2.getFontMetrics();
			g2.setColor(LABEL_COLOR);
			g2.drawString(label, 4, (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
		}
	}
}
