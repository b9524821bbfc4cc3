/*
 * Separator strip in the panel background colour, 3 pixels tall, whose width may range from 100 to
 * 2000 pixels with 700 preferred.
 */
package com.melletia.motion.preview;

import java.awt.Dimension;

import javax.swing.JPanel;

public final class SeparatorPanel extends JPanel {
	private int height = 3;

	public SeparatorPanel() {
		setBackground(PreviewFrame.PANEL_BG);
	}

	@Override
	public final Dimension getPreferredSize() {
		return new Dimension(700, this.height);
	} // getPreferredSize

	@Override
	public final Dimension getMaximumSize() {
		return new Dimension(2000, this.height);
	} // getMaximumSize

	@Override
	public final Dimension getMinimumSize() {
		return new Dimension(100, this.height);
	} // getMinimumSize

}
