/*
 * Hands clicks on a channel's solo button to the button only while the editor is unlocked, and
 * shows the hand cursor over it.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Clicks on a channel's solo button; the hand cursor while over it. */
class HoverListener extends MouseAdapter {

	final SoloButton button;
	final DmxEditor editor;

	HoverListener(SoloButton button, DmxEditor editor) {
		this.button = button;
		this.editor = editor;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (!editor.isLocked())
			button.handleClick(e);
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		button.setCursor(Theme.getHandCursor());
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// A null cursor makes the button use its parent's cursor again.
		button.setCursor(null);
	}
}
