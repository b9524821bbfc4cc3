/*
 * Passes mouse presses to the BadgeToggle's handleClick, but only while its board reports active;
 * presses on an inactive board are dropped.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Handle mouse presses
 */
class PanelPressAdapter extends MouseAdapter {

	PanelPressAdapter(BadgeToggle s, ActionController f) {
		this.handler = s;
		this.controller = f;
	}

	@Override
	public void mousePressed(MouseEvent mouseevent) {
		if(!handler.board.isActive())
			return;
		handler.handleClick(mouseevent);
	}

	final ActionController controller;
	final BadgeToggle handler;
}
