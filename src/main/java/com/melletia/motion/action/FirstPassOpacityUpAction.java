package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

/**
 * Increment the opacity of the first pass.
 */
public final class FirstPassOpacityUpAction
	extends DragonAction
{

	public FirstPassOpacityUpAction(StopMotionApp app)
	{
		super(app);
	}
	
	
	/**
	 * Raises line-up opacity by 10, capped at 100; for example 95 becomes 100.
	 */
	public final void actionPerformed(ActionEvent e)
	{
		if (isStale(e)) {
			return;
		}
		
		//Increment by 10 at a time, up to 100.
		app.getAnimationWindow().setLineUpOpacity(Math.min(100, app.getAnimationWindow().getLineUpOpacity()+10));		
	}

}
