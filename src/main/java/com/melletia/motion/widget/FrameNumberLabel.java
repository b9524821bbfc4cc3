package com.melletia.motion.widget;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The large frame counter of the animation window: the number centred, with smooth text.
 */
public class FrameNumberLabel extends JLabel {

	public FrameNumberLabel() {
		// The label is empty until the counter text is set.
		super("", SwingConstants.CENTER);
	}

	/**
	 * The hint is set before super, so the label text is drawn with it.
	 */
	protected void paintComponent(Graphics g) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		super.paintComponent(g);
	}
}
