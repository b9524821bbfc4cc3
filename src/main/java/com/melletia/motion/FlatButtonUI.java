/*
 * Draws a flat, transparent, borderless button that is fixed at 20 pixels high, with the width 70
 * when none is given. The longest constructor installs the UI, sets the size and records which
 * optional edges to draw. paint fills the selected or pressed state with the panel's accent color,
 * draws white edge lines and centers the label.
 */
package com.melletia.motion;

import com.melletia.motion.lineup.FloatingPanel;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * A "flat" button ui.
 */
public class FlatButtonUI extends BasicButtonUI
{
	boolean leftEdge;
	boolean topEdge;

	public FlatButtonUI(AbstractButton button) {
		// Through the constructor chain both edges default to true.
		this(button, true);
	}

	public FlatButtonUI(AbstractButton button, boolean leftEdge) {
		this(button, 70, leftEdge);
	}

	public FlatButtonUI(AbstractButton button, int width) {
		this(button, width, true);
	}

	public FlatButtonUI(AbstractButton button, int width, boolean leftEdge) {
		this(button, width, leftEdge, true);
	}

	public FlatButtonUI(AbstractButton button, int width, boolean leftEdge, boolean topEdge) {
		// The UI is installed on the button here, so no setUI call is needed.
		installUI(button);
		button.setOpaque(false);
		button.setBorderPainted(false);
		this.leftEdge = leftEdge;
		this.topEdge = topEdge;
		Dimension buttonSize = new Dimension(width, 20);
		button.setPreferredSize(buttonSize);
		button.setSize(buttonSize);
		button.setMaximumSize(buttonSize);
	}

	protected void installDefaults(AbstractButton button) {
		super.installDefaults(button);
		// Opacity and border painting are set again here because installing defaults can reset
		// them.
		button.setOpaque(false);
		button.setBorderPainted(false);
	}

	/**
	 * Paint the button
	 */
	public void paint(Graphics g, JComponent c) {
    Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		AbstractButton button = (AbstractButton)c;

		// background color for selected or pressed button
		if (button.getModel().isSelected() || button.getModel().isPressed()) {
			g.setColor(FloatingPanel.accentColor);
			// The fill stops one pixel short of the right and bottom edges, where the white lines
			// go.
			g.fillRect(0,0, button.getWidth() - 1, button.getHeight() - 1);
		}

		// white lines highlighting right, bottom and (if specified) top and left sides
		g.setColor(Color.white);
		if (leftEdge) {
			g.drawLine(0,0,0,button.getHeight() - 1);
		}
		if (topEdge) {
			g.drawLine(0,0,button.getWidth() - 1, 0);
		}
		g.drawLine(0,button.getHeight() - 1, button.getWidth() - 1, button.getHeight() - 1);
		g.drawLine(button.getWidth() - 1, 0, button.getWidth() - 1, button.getHeight() - 1);

		// center the label
		g.setFont(FloatingPanel.labelFont);
		Rectangle2D r = g.getFontMetrics().getStringBounds(button.getText(), g);
		double offset = r.getWidth();
		// Example: width 70 and text 30 wide give x = 20; height 20 and text 14 high give y = 17 -
		// 1 = 16, the text baseline.
		g.drawString(button.getText(), (int)(button.getWidth() - offset)/2, (int)((button.getHeight() + r.getHeight())/2) - 1);
	}
}
