/*
 * Mouse handler that calls setPressed(true) with the circle shape on press and setDown(false) on
 * release.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressReleaseAdapter extends MouseAdapter {
	PressReleaseAdapter(TimelineOwner controller) {
		this.controller = controller;
	}

	final TimelineOwner controller;

	public void mousePressed(MouseEvent mouseevent) {
		controller.setPressed(true, ShapeType.Circle);
	}

	public void mouseReleased(MouseEvent mouseevent) {
		controller.setDown(false);
	}
}
