/*
 * Mouse handler for a track header. A press on the lock or header area acts at once, and a press
 * between x 5 and 18 arms a toggle. The matching release flips the track item's lock and
 * refreshes.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ToolbarMouseAdapter extends MouseAdapter {
	final ActionController workspace;
	final TrackHeaderPanel toolbar;

	ToolbarMouseAdapter(final TrackHeaderPanel toolbar, final ActionController workspace) {
		this.toolbar = toolbar;
		this.workspace = workspace;
	}

	@Override
	public void mousePressed(final MouseEvent e) {
		if (toolbar.lockRect.contains(e.getPoint())) {
			toolbar.owner.onLockClicked();
			return;
		}

		if (toolbar.headerRect.contains(e.getPoint())) {
			// Selects the header when nothing is currently selected, and deselects it otherwise.
			final boolean selected = toolbar.owner.document.getSelection().getCurrent() == null ? false : true;
			toolbar.owner.selectHeader(!selected);
			return;
		}

		if (e.getX() > 5 && e.getX() < 18) {
			toolbar.pressed = true;
			toolbar.repaint();
			if (!ActionController.branchFlag)
				return;
		}

		// A press between x 102 and 128 updates the menu for the current item and opens it at the
		// toolbar's right edge.
		if (e.getX() > 102 && e.getX() < 128) {
			toolbar.owner.updateMenu(toolbar.owner.currentItem);
			toolbar.owner.popupMenu.show(e.getComponent(), toolbar.getWidth(), 0);
		}
	}

	@Override
	public void mouseReleased(final MouseEvent e) {
		if (toolbar.pressed) {
			toolbar.pressed = false;
			toolbar.owner.track.getItem().setLocked(!toolbar.owner.track.getItem().getLocked());
			toolbar.owner.refresh();
		}
	}
}
