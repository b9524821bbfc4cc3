package com.melletia.motion;

import java.awt.Window;

/**
 * Shows the window of a camera's frame transfer; the camera's progress and status events name
 * this class as their source (CanonPowershotListener), ShowAction brings the window up, and
 * RefreshFrameTask refreshes the view of its frame.
 */
class FrameController {

	/** A view that reads its content again, lays it out and paints it. */
	interface View extends ReloadableView, ResizeHandler {

		void repaintView();
	}

	/** The frame of the transfer and its view. */
	static class Frame {

		/**
		 * Stays null until a view is assigned.
		 */
		View view;
	}

	final Window window;

	/** The frame whose view RefreshFrameTask refreshes. */
	final Frame frame = new Frame();

	FrameController(Window window) {
		this.window = window;
	}

	/**
	 * toFront is only called when showing, so hiding never raises the window.
	 */
	void show(boolean visible, boolean toFront) {
		window.setVisible(visible);
		if (visible && toFront) {
			window.toFront();
		}
	}
}
