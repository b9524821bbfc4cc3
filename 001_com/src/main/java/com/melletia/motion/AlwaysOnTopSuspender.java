package com.melletia.motion;

import java.awt.Frame;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

import javax.swing.FocusManager;

/**
 * When no application window has focus, remove the alwaysOnTop flag from all
 * frames that have it and remember those frames.
 */
class AlwaysOnTopSuspender implements Runnable {

	final AppContext context;

	AlwaysOnTopSuspender(AppContext context) {
		this.context = context;
	}

	public void run() {
		int mode = GlobalFlags.mode;

		// When the application loses focus, set all always-on-top frames
		// to always-on-top=false, and keep track of them.
		if (FocusManager.getCurrentManager().getActiveWindow() == null && !context.ignoreFocusLoss) {
			context.onTopFrames = null;
			Frame[] windows = Frame.getFrames();
			for (Frame frame : windows) {
				if (frame.isAlwaysOnTop()) {
					if (context.onTopFrames == null) {
						context.onTopFrames = new LinkedList<>();
					}
					context.onTopFrames.add(new WeakReference<>(frame));
					frame.setAlwaysOnTop(false);
				}
				if (mode != 0) {
					break;
				}
			}
		}
	}
}
