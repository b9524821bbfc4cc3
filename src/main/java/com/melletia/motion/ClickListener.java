package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Selects a channel row of the DMX keyframe grid when one of the row's buttons is pressed; with
 * shift or the menu key held the other selected rows stay selected.
 */
class ClickListener extends MouseAdapter {

	final DmxEditor editor;
	final int channel;
	final boolean select;

	ClickListener(DmxEditor editor, int channel, boolean select) {
		this.editor = editor;
		this.channel = channel;
		this.select = select;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Shift, or the menu key (meta on Mac, control elsewhere), keeps the other rows. Without
		// it, the other rows are cleared only when this row is not already selected.
		boolean keep = e.isShiftDown() || (Dragon.isMac ? e.isMetaDown() : e.isControlDown());
		if (!keep && !editor.isChannelSelected(channel))
			editor.deselectChannels();
		editor.setChannelSelected(channel, select);
		editor.repaint();
	}
}
