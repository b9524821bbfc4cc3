package com.melletia.motion.preview;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Clicks on notes region start editing the notes. */
final class ClickListener extends MouseAdapter {

	private CameraInfoPanel panel;

	ClickListener(CameraInfoPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		// Any click, single or double, starts editing the notes.
		panel.editNotes();
	}
}
