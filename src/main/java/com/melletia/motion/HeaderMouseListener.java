/*
 * Toggles the lock of the whole DMX setup only when the mouse is both pressed and released inside
 * the header's lock area, and keeps the header's pressed and hover flags current for painting.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** The lock of the whole DMX setup in the header above the channel rows, and its hover. */
class HeaderMouseListener extends MouseAdapter {

	final TrackHeaderPanel header;
	final DmxEditor editor;

	HeaderMouseListener(TrackHeaderPanel header, DmxEditor editor) {
		this.header = header;
		this.editor = editor;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		header.pressed = header.lockRect.contains(e.getPoint());
		header.repaint();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// A press that began outside the lock area, or a release outside it, changes nothing;
		// prepareEdit and commitChanges wrap the toggle.
		if (header.pressed && header.lockRect.contains(e.getPoint())) {
			editor.prepareEdit();
			editor.setup.setLocked(!editor.isLocked());
			editor.commitChanges();
		}
		header.pressed = false;
		header.repaint();
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		header.hovered = true;
		header.repaint();
	}

	@Override
	public void mouseExited(MouseEvent e) {
		header.hovered = false;
		header.repaint();
	}
}
