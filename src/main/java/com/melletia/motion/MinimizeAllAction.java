/*
 * Action that iconifies each visible frame returned by Frame.getFrames, leaving hidden frames
 * alone.
 */
package com.melletia.motion;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MinimizeAllAction implements ActionListener {
	final MenuBarFactory host;

	MinimizeAllAction(MenuBarFactory host) {
		this.host = host;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final boolean flag = GlobalFlags.branchFlag;
		for (Frame frame : Frame.getFrames()) {
			if (frame.isVisible()) {
				// ICONIFIED minimizes the window rather than hiding or closing it.
				frame.setState(Frame.ICONIFIED);
			}
			if (flag)
				break;
		}
	}
}
