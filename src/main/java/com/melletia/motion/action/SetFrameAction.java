/*
 * Menu action that holds a fixed int and passes it to the view panel's setPlayState.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

/**
 * <p>Applies a preset frame value to the view panel.</p>
 */
public final class SetFrameAction
	extends DragonAction
{
	private int frame;


	public SetFrameAction(
		StopMotionApp app,
		String name,
		int frame)
	{
		super(app);
		this.putValue(NAME, name);
		// Fixed at construction; getFrame exposes it, so callers can match a menu item to the
		// current value.
		this.frame = frame;
	}


	public final void actionPerformed(ActionEvent e)
	{
		if (isStale(e)) {
			return;
		}
		
		// Stale events are dropped before this line, so only fresh events change the view panel.
		app.getAnimationWindow().getViewPanel().setPlayState(this.frame);
	}
	
	
	public final int getFrame()
	{
		return this.frame;
	}
}
