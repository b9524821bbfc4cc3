package com.melletia.motion.lineup;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * This class paints a button with the accent color while it is selected or
 * pressed.
 *
 */
final class PressedButtonUI extends BasicButtonUI {

	/**
	 * Constructor.
	 */
	PressedButtonUI(LineUpPanel owner) {
	}

	/**
	 * Overrides the paint method to render the pressed state.
	 *
	 * @param g The graphics context.
	 * @param component The button component.
	 */
	@Override
	public final void paint(Graphics g, JComponent component) {

		AbstractButton button = (AbstractButton)component;

		// Highlight the button while selected or pressed
		if ((button.getModel().isSelected()) ||
			(button.getModel().isPressed())) {

			// Fill the button with the accent color
			g.setColor(FloatingPanel.accentColor);
			// The fill stops one pixel short of the right and bottom edges.
			g.fillRect(0, 0, button.getWidth()-1, button.getHeight()-1);
		}

		// The base paint runs after the fill so the button's text and icon are drawn over the
		// accent color rather than hidden by it.
		super.paint(g, component);
	}
}
