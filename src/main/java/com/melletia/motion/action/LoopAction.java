/*
 * Toggles the looping button in the animation window under the name "Loop", and ignores stale
 * events.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

/**
 * Toggles looping in the animation window.
 */
public final class LoopAction
	extends DragonAction
{
	

	public LoopAction(StopMotionApp app) {
		super(app);
		this.putValue(NAME, "Loop");
	}
	

	public final void actionPerformed(ActionEvent e)
	{
		if (isStale(e)) {
			return;
		}
		
		
		// The toggle is done by the window's own button, so the window keeps the looping state.
		app.getAnimationWindow().toggleLoopingButton();
	}
}
