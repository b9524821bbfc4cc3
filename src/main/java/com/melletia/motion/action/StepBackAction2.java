package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

/**
 * Bound to the step-back keys.
 */
public final class StepBackAction2
	extends DragonAction
{
	

	public StepBackAction2(StopMotionApp app)
	{
		super(app);
	}

	
	public final void actionPerformed(ActionEvent e)
	{
		if (isStale(e)) {
			return;
		}
		
		// Toggles black frames in the animation window; blocked events are ignored.
		app.getAnimationWindow().toggleBlackFrames();
	}

}
