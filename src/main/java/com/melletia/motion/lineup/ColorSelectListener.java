package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class listens for changes to the drawing color and saves the new
 * selected color index in the draw tool.
 *
 */
final class ColorSelectListener implements ActionListener {

	/** The draw tool. */
	private DrawTool owner;

	/** The color index to update. */
	private int index;

	/**
	 * Constructor.
	 */
	ColorSelectListener(DrawTool owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	/**
	 * Updates the color index in the draw tool.
	 */
	public final void actionPerformed(ActionEvent event) {
		// Only the index is stored; the color is looked up from it each time a stroke is painted.
		owner.colorIndex = index;
	}
}
