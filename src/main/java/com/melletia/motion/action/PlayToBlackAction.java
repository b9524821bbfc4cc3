/*
 * Toggles the black-frames button in the animation window under the name "Play to Black", and
 * ignores stale events.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

public final class PlayToBlackAction
	extends DragonAction
{

	public PlayToBlackAction(StopMotionApp app)
	{
		super(app);
		this.putValue(NAME, "Play to Black");
	}


	public final void actionPerformed(ActionEvent e)
	{
		if (isStale(e)) {
			return;
		}
		
		app.getAnimationWindow().toggleBlackFramesButton();
	}
}
