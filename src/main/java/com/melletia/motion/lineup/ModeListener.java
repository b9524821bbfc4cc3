package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class listens for changes to the drawing mode and stores the selected
 * mode index in the draw tool.
 *
 */
final class ModeListener implements ActionListener {

	/** The draw tool. */
	private DrawTool owner;

	/** The mode index to update. */
	private int index;

	/**
	 * Constructor.
	 */
	ModeListener(DrawTool owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	/**
	 * Updates the mode index in the draw tool. Note that if the erasing mode
	 * is selected, the current toggle button will flip to the previous eraser
	 * size.
	 */
	public final void actionPerformed(ActionEvent event) {
		// The size buttons share one group, so selecting the stored index makes the visible size
		// match the mode: the eraser size in erase mode, the marker size otherwise.
		owner.mode = index;

		// Restore the toggled button if erasing
		if (owner.mode == DrawTool.MODE_ERASE)
			owner.sizeButtons[owner.eraserSizeIndex].setSelected(true);
		else
			owner.sizeButtons[owner.sizeIndex].setSelected(true);
	}
}
