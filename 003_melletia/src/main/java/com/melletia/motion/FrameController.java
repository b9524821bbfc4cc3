package com.melletia.motion;

import java.awt.Window;

/**
 * Shows the window of a camera's frame transfer; the camera's progress and status events name
 * this class as their source (CanonPowershotListener), ShowAction brings the window up.
 */
class FrameController {

	final Window window;

	FrameController(Window window) {
		this.window = window;
	}

	void show(boolean visible, boolean toFront) {
		window.setVisible(visible);
		if (visible && toFront) {
			window.toFront();
		}
	}
}
