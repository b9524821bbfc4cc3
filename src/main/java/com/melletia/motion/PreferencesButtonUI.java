/*
 * Toggle-button delegate where installDefaults puts the text below a centred icon on a light gray
 * background with the theme font and padding. paint fills the background and, when the button is
 * selected, adds vertical border lines on both edges before the basic toggle-button painting draws
 * the icon and text.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class PreferencesButtonUI extends BasicToggleButtonUI {

	Color selectedColor = Theme.gray(200);
	Color selectedBorderColor = Theme.gray(100);

	public static ComponentUI createUI(JComponent b) {
		return new PreferencesButtonUI((JToggleButton) b);
	}

	public PreferencesButtonUI(JToggleButton b) {
	}

	@Override
	protected void installDefaults(AbstractButton b) {
		b.setVerticalTextPosition(JButton.BOTTOM);
		b.setHorizontalTextPosition(JButton.CENTER);
		b.setBackground(Theme.gray(240));
		b.setFont(Theme.defaultFont);
		b.setBorder(BorderFactory.createEmptyBorder(8, 16, 6, 16));
		b.setForeground(Theme.gray(30));
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		JToggleButton b = (JToggleButton) c;
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		// Selected buttons use selectedColor unless GlobalFlags.enabled is set, in which case they
		// get the plain background like unselected ones.
		if (b.getModel().isSelected()) {
			g2.setColor(selectedColor);
			if (GlobalFlags.enabled) g2.setColor(c.getBackground());
		} else
			g2.setColor(c.getBackground());

		g2.fillRect(0, 0, b.getWidth(), b.getHeight());

		if (b.getModel().isSelected()) {
			g2.setColor(selectedBorderColor);
			g2.drawLine(0, 0, 0, b.getHeight() - 1);
			g2.drawLine(b.getWidth() - 1, 0, b.getWidth() - 1, b.getHeight() - 1);
		}

		super.paint(g, c);
	}

}
