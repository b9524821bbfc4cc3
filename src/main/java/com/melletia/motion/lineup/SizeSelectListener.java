package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class listens for changes to the drawing size and saves the new
 * selected width index in the draw tool.
 *
 */
final class SizeSelectListener implements ActionListener {

	/** The draw tool. */
	private DrawTool owner;

	/** The size index to update. */
	private int index;

	/**
	 * Constructor.
	 */
	SizeSelectListener(DrawTool owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	/**
	 * Updates the size index in the draw tool. Note that it must update the
	 * eraser size versus the current size if erasing.
	 */
	public final void actionPerformed(ActionEvent event) {
		// Marker and eraser keep separate size indexes, so choosing a size while erasing leaves
		// the marker size untouched and the reverse.
		if (owner.mode == DrawTool.MODE_ERASE) {
			owner.eraserSizeIndex = index;
		}
		else {
			owner.sizeIndex = index;
		}
	}
}
