/*
 * Forwards a click on a channel's lock button to that button, but only while the DMX editor itself
 * is not locked.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Clicks on a channel's lock button. */
class LockButtonMouseListener extends MouseAdapter {

	final TrackLockButton button;
	final DmxEditor editor;

	LockButtonMouseListener(TrackLockButton button, DmxEditor editor) {
		this.button = button;
		this.editor = editor;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// A locked editor drops the click.
		if (!editor.isLocked())
			button.handleClick(e);
	}
}
