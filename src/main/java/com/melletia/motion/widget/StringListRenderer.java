package com.melletia.motion.widget;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Draws combo box items as their text, with a small left inset. The closed box can be given its
 * own background colour.
 */
public class StringListRenderer extends DefaultListCellRenderer {

	private Color backgroundColor;

	/** True while the component is drawing the closed box (index -1). */
	private boolean display;

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		super.getListCellRendererComponent(list, value == null ? "" : String.valueOf(value), index, isSelected,
				cellHasFocus);
		display = index == -1;
		setBorder(BorderFactory.createEmptyBorder(1, 4, 1, 2));
		return this;
	}

	/** Sets the background of the closed box; null leaves the combo box's own. */
	public void setBackgroundColor(Color color) {
		backgroundColor = color;
	}

	protected void paintComponent(Graphics g) {
		if (!display || backgroundColor == null) {
			super.paintComponent(g);
			return;
		}
		g.setColor(backgroundColor);
		g.fillRect(0, 0, getWidth(), getHeight());
		setOpaque(false);
		super.paintComponent(g);
		setOpaque(true);
	}
}
