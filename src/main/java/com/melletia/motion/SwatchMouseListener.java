/*
 * Turns a click on a channel's colour swatch into opening the swatch's context menu.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Opens the colour menu of a channel's swatch. */
class SwatchMouseListener extends MouseAdapter {

	final ColorSwatchComponent swatch;
	final DmxEditor editor;

	SwatchMouseListener(ColorSwatchComponent swatch, DmxEditor editor) {
		this.swatch = swatch;
		this.editor = editor;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// Both checks must pass: a click on an inactive channel or in a locked editor does
		// nothing.
		if (editor.isChannelActive(swatch.index) && !editor.isLocked())
			swatch.showContextMenu(e);
	}
}
