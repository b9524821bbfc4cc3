/*
 * Runnable that puts the app's contextSwitcher window into full-screen on the default screen
 * device, or takes it out, doing nothing when full-screen is unsupported or already in the
 * requested state.
 */
package com.melletia.motion;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

/** Enters or leaves full-screen mode on the default screen device. */
final class FullScreenToggle implements Runnable {

	boolean fullScreen;

	private StopMotionApp frame;

	public FullScreenToggle(StopMotionApp frame, boolean f) {
		this.frame = frame;
		this.fullScreen = f;
	}

	public final void run() {
		try {
			final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			final GraphicsDevice gd = ge.getDefaultScreenDevice();
			if (!gd.isFullScreenSupported()) return;
			if (fullScreen) {
				if (gd.getFullScreenWindow() == null) {
					frame.contextSwitcher.setVisible(true);
					gd.setFullScreenWindow(frame.contextSwitcher);
				}
			}
			else {
				if (gd.getFullScreenWindow() != null)  {
					gd.setFullScreenWindow(null);
					frame.contextSwitcher.setVisible(false);
				}
			}
		}
		finally {
			// Being in finally, the toggle leaves contextStack even after an early return or an
			// exception.
			frame.contextStack.remove(this);
		}
	}

	

}
