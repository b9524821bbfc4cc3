/*
 * Steps the animation view back by the take's clamped frame increment, never going before the
 * scene's start frame.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

public class RewindAction extends GuardedAction {

	public RewindAction(StopMotionApp c) {
		super(c);
	}

	public void actionPerformed(ActionEvent e) {
		if (isStale(e))
			return;
		Take fc = app.getSceneSession();
		if (fc == null)
			return;
		int cf = fc.getCurrentFrame();
		int begin = fc.getScene().getStartFrame();

		// With start 10, current 12 and increment 5, this gives max(10, 7) = 10.
		app.getAnimationWindow().getViewPanel().setFrameIndex(Math.max(begin, cf - fc.getClampedFrameIncrement()));
	}
}
